package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.MapStorage;

/**
 * Stand-in of Minecraft's World (host): its entities, tile entities and chunks, without blocks.
 */
public class World {
    public List field_72996_f = new ArrayList();
    public MapStorage field_72988_C = new MapStorage();
    public MapStorage perWorldStorage = new MapStorage();
    public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
    public final WorldProvider field_73011_w;
    private final ChunkCoordinates spawnPoint = new ChunkCoordinates();
    private final Map<String, Chunk> chunks = new HashMap<String, Chunk>();
    private final Map<String, TileEntity> tileEntities = new HashMap<String, TileEntity>();

    public World(WorldProvider provider) {
        this.field_73011_w = provider;
        provider.field_76579_a = this;
    }

    public ChunkCoordinates func_72861_E() {
        return new ChunkCoordinates(spawnPoint.field_71574_a, spawnPoint.field_71572_b, spawnPoint.field_71573_c);
    }

    public void func_72950_A(int x, int y, int z) {
        spawnPoint.field_71574_a = x;
        spawnPoint.field_71572_b = y;
        spawnPoint.field_71573_c = z;
    }

    public Chunk func_72938_d(int x, int z) {
        return func_72964_e(x >> 4, z >> 4);
    }

    /**
     * A chunk not asked for before is created empty and kept, never loaded or generated, unlike
     * Minecraft, which gets it from the world's chunk provider.
     */
    public Chunk func_72964_e(int chunkX, int chunkZ) {
        String key = chunkX + "," + chunkZ;
        if (!chunks.containsKey(key)) {
            chunks.put(key, new Chunk(this, chunkX, chunkZ));
        }
        return chunks.get(key);
    }

    /**
     * Always appends and returns true, even for an entity already listed; Minecraft also puts the
     * entity in its chunk, and Forge can refuse it through EntityJoinWorldEvent.
     */
    public boolean func_72838_d(Entity entity) {
        return field_72996_f.add(entity);
    }

    public List func_94576_a(Entity exclude, AxisAlignedBB box, IEntitySelector selector) {
        List<Entity> list = new ArrayList<Entity>();
        for (Object o : field_72996_f) {
            Entity entity = (Entity) o;
            if (entity != exclude && entity.field_70121_D.func_72326_a(box) && (selector == null || selector.func_82704_a(entity))) {
                list.add(entity);
            }
        }
        return list;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(x + "," + y + "," + z);
    }

    public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
        tileEntity.field_145851_c = x;
        tileEntity.field_145848_d = y;
        tileEntity.field_145849_e = z;
        tileEntities.put(x + "," + y + "," + z, tileEntity);
    }

    public MovingObjectPosition func_72901_a(Vec3 start, Vec3 end, boolean stopOnLiquid) {
        return func_147447_a(start, end, stopOnLiquid, false, false);
    }

    /**
     * Steps the start vector it is given along to the end, as Minecraft's does; this world has no
     * blocks, so nothing is hit.
     */
    public MovingObjectPosition func_147447_a(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLastUncollidableBlock) {
        start.field_72450_a = end.field_72450_a;
        start.field_72448_b = end.field_72448_b;
        start.field_72449_c = end.field_72449_c;
        return null;
    }
}
