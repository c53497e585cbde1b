/*
 * Checks, inside the init handlers of four mods started through Start.run, how loaded classes
 * behave: commands and entity selectors gaining methods they do not declare, experience drops
 * passing through LivingExperienceDropEvent, class and constructor access, version ranges, and the
 * WorldRenderer and Tessellator calls. Members are mostly reached by name through Start.call, so
 * the test source compiles without declaring them. Two tests first build classes with
 * Start.generate, whose last argument emits the bytecode of the generated get method. These
 * classes must exist before Start.run, since the handlers load them by name through Class.forName.
 */
package com.BELREZO.APortingCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Predicate;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.versioning.DefaultArtifactVersion;
import cpw.mods.fml.common.versioning.VersionRange;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Test;
import org.objectweb.asm.Opcodes;

public class TransformedClassesTest {
    @Mod(modid = "interfaces")
    public static class InterfacesMod {
        @Mod.EventHandler
        @SuppressWarnings("unchecked")
        public void init(FMLInitializationEvent event) throws Throwable {
            // The generated command must answer func_180525_a with null.
            assertNull(Start.call(Class.forName("apc.PlainCommand").newInstance(), "func_180525_a", null, new String[0], null));
            TestPlayer player = new TestPlayer(new World(new WorldProvider()));
            // A one-slot array lets the anonymous sender read a position the test changes later,
            // since a captured local variable must be effectively final.
            ChunkCoordinates[] at = {null};
            ICommandSender sender = new ICommandSender() {
                public void func_145747_a(IChatComponent message) {
                }

                public ChunkCoordinates func_82114_b() {
                    return at[0];
                }
            };
            // With the sender at no position, completing "gi" must reach NewerCommand's
            // func_180525_a with position 0,0,0 and keep only "give". After at[0] is set, it must
            // pass 1,2,3, and the empty prefix keeps both names.
            ICommand command = (ICommand) Class.forName("apc.NewerCommand").newInstance();
            assertEquals(Arrays.asList("give"), command.addTabCompletionOptions(sender, new String[]{"gi"}));
            WorldEntityHooksTest.assertPos(0, 0, 0, ((NewerCommand) command).pos);
            at[0] = new ChunkCoordinates(1, 2, 3);
            assertEquals(Arrays.asList("give", "gamemode"), command.addTabCompletionOptions(sender, new String[]{""}));
            WorldEntityHooksTest.assertPos(1, 2, 3, ((NewerCommand) command).pos);
            // A command that implements both forms itself must keep the result of its own
            // addTabCompletionOptions.
            ICommand own = new ICommand() {
                public List addTabCompletionOptions(ICommandSender sender, String[] args) {
                    return Arrays.asList("own");
                }

                public List func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
                    return Arrays.asList("newer");
                }
            };
            assertEquals(Arrays.asList("own"), own.addTabCompletionOptions(sender, new String[]{""}));
            // func_174793_f must give null for the anonymous sender and the player itself for the
            // player.
            assertNull(Start.call(sender, "func_174793_f"));
            assertSame(player, Start.call(player, "func_174793_f"));

            EntityXPOrb orb = new EntityXPOrb(player.field_70170_p, 0, 0, 0, 1);
            // The lambda is typed as IEntitySelector, so the cast to Guava's Predicate succeeds
            // only if the selector is also a Predicate at run time. apply must then give the
            // selector's answer: false for the orb and true for the player.
            Predicate<Object> living = (Predicate<Object>) (Object) (IEntitySelector) entity -> entity instanceof EntityLivingBase;
            assertFalse(living.apply(orb));
            assertTrue(living.apply(player));
            // field_180132_d is read as a static field of IEntitySelector and must accept both the
            // orb and the player.
            Predicate<Object> notSpectating = (Predicate<Object>) IEntitySelector.class.getField("field_180132_d").get(null);
            assertTrue(notSpectating.apply(orb) && notSpectating.apply(player));
            // func_175762_a must keep the names starting with "G" regardless of case: "give" and
            // "gamemode" pass and "tp" does not.
            assertEquals(Arrays.asList("give", "gamemode"), Start.call(CommandBase.class, "func_175762_a", new String[]{"G"}, Arrays.asList("give", "tp", "gamemode")));
        }
    }

    /**
     * A newer command: it overrides only the newer completion form.
     */
    public abstract static class NewerCommand implements ICommand {
        /**
         * Holds the last position passed to func_180525_a, so the test can read back what the
         * completion call passed on.
         */
        BlockPos pos;

        public List func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
            this.pos = pos;
            return CommandBase.func_71530_a(args, "give", "gamemode");
        }
    }

    /**
     * A public class whose only hidden member is its constructor.
     */
    public static class Shut {
        /**
         * ClassesMod requires getDeclaredConstructor to report this constructor as public.
         */
        private Shut() {
        }
    }

    public static class Dying extends EntityLivingBase {
        public Dying(World world) {
            super(world);
        }

        /**
         * A fixed 7 lets onDrop check the original amount and makes each expected count in
         * ExperienceMod known.
         */
        protected int getExperiencePoints(EntityPlayer player) {
            return 7;
        }
    }

    @Mod(modid = "experience")
    public static class ExperienceMod {
        /**
         * Chooses how onDrop reacts: 1 sets the drop to 3, 2 cancels the event, and any other
         * value leaves the drop unchanged.
         */
        static int mode;

        @SubscribeEvent
        public void onDrop(LivingExperienceDropEvent event) {
            assertEquals(7, event.getOriginalExperience());
            if (mode == 1) event.setDroppedExperience(3);
            if (mode == 2) event.setCanceled(true);
        }

        /**
         * The list is cleared first so that orbs from earlier runs do not count. Every entry left
         * after the death update is cast to EntityXPOrb and its field_70530_e is summed, so any
         * other entity in that list would throw ClassCastException.
         */
        static int dropped(Dying dying) {
            dying.field_70170_p.field_72996_f.clear();
            dying.onDeathUpdate();
            int experience = 0;
            for (Object orb : dying.field_70170_p.field_72996_f) experience += ((EntityXPOrb) orb).field_70530_e;
            return experience;
        }

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) {
            Dying dying = new Dying(new World(new WorldProvider()));
            // Before the handler is registered the full 7 drops. Once it is registered, 7 still
            // drops while mode is 0, 3 drops in mode 1, and nothing drops when the event is
            // canceled.
            assertEquals(7, dropped(dying));
            MinecraftForge.EVENT_BUS.register(this);
            assertEquals(7, dropped(dying));
            mode = 1;
            assertEquals(3, dropped(dying));
            mode = 2;
            assertEquals(0, dropped(dying));
        }
    }

    @Mod(modid = "classes")
    public static class ClassesMod {
        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            // Both the package-private HiddenModClass and Shut's private constructor must report
            // as public once loaded.
            assertTrue(Modifier.isPublic(Class.forName("com.BELREZO.APortingCore.HiddenModClass").getModifiers()));
            assertTrue(Modifier.isPublic(Class.forName("com.BELREZO.APortingCore.TransformedClassesTest$Shut").getDeclaredConstructor().getModifiers()));
            // A range of exactly 1.7.10 must be reported as containing 1.12.2.
            assertTrue(VersionRange.createFromVersionSpec("[1.7.10]").containsVersion(new DefaultArtifactVersion("1.12.2")));
            Minecraft mc = new Minecraft();
            // The field is set to an EntityClientPlayerMP, while the generated get reads it
            // through an EntityPlayerSP descriptor; the call must give back that same player.
            mc.field_71439_g = new EntityClientPlayerMP(mc, new World(new WorldProvider()), new NetHandlerPlayClient(new NetworkManager()));
            assertSame(mc.field_71439_g, Start.call(Class.forName("apc.PlayerReader"), "get", mc));
        }
    }

    @Mod(modid = "tessellator")
    public static class TessellatorMod {
        @Mod.EventHandler
        public void init(FMLInitializationEvent event) throws Throwable {
            // The cast to Object lets instanceof compile even though the two class types are
            // unrelated in the compiled hierarchy. The check then happens only at run time.
            assertTrue((Object) new WorldRenderer(16) instanceof VertexBuffer);
            // getInstance must give the static field_78398_a, and getWorldRenderer must give the
            // same renderer on every call.
            Tessellator tessellator = Start.call(Tessellator.class, "getInstance");
            assertSame(Tessellator.field_78398_a, tessellator);
            VertexBuffer renderer = Start.call(tessellator, "getWorldRenderer");
            assertSame(renderer, Start.call(tessellator, "getWorldRenderer"));
            // Each of the three calls must return the renderer, so they chain. The asserts below
            // read the stored z 3.0 and v 0.25, and red given as 1F stored as 255.
            assertSame(renderer, Start.call(Start.call(Start.call(renderer, "func_181662_b", 1.0, 2.0, 3.0), "func_181673_a", 0.5, 0.25), "func_181666_a", 1F, 0F, 0F, 1F));
            assertEquals(3.0, renderer.posZ, 0);
            assertEquals(0.25, renderer.texV, 0);
            assertEquals(255, renderer.red);
            // These two calls must reach the tessellator, leaving field_78415_z true,
            // field_78409_u at 7 and field_78406_i at 1.
            Start.call(renderer, "func_178970_b");
            Start.call(renderer, "func_178985_a", 1.0, 2.0, 3.0, 0.5, 0.5);
            assertTrue(tessellator.field_78415_z);
            assertEquals(7, tessellator.field_78409_u);
            assertEquals(1, tessellator.field_78406_i);
        }
    }

    @Test
    public void interfacesGetDefaultMethods() throws Throwable {
        // PlainCommand extends Object and implements ICommand, while NewerCommand extends the
        // abstract NewerCommand. The get method of each only pushes null.
        Start.generate("apc/PlainCommand", "java/lang/Object", new String[]{"net/minecraft/command/ICommand"}, get -> get.visitInsn(Opcodes.ACONST_NULL));
        Start.generate("apc/NewerCommand", "com/BELREZO/APortingCore/TransformedClassesTest$NewerCommand", null, get -> get.visitInsn(Opcodes.ACONST_NULL));
        Start.run(InterfacesMod.class);
    }

    @Test
    public void experienceDropGoesThroughTheEvent() throws Throwable {
        Start.run(ExperienceMod.class);
    }

    @Test
    public void classesLoadPublicWithAnyVersionAndTheNewerPlayerType() throws Throwable {
        // The generated get loads its first argument and casts it to Minecraft. It then reads
        // field_71439_g with an EntityPlayerSP descriptor, leaving the player as its value.
        Start.generate("apc/PlayerReader", "java/lang/Object", null, get -> {
            get.visitVarInsn(Opcodes.ALOAD, 0);
            get.visitTypeInsn(Opcodes.CHECKCAST, "net/minecraft/client/Minecraft");
            get.visitFieldInsn(Opcodes.GETFIELD, "net/minecraft/client/Minecraft", "field_71439_g", "Lnet/minecraft/client/entity/EntityPlayerSP;");
        });
        Start.run(ClassesMod.class);
    }

    @Test
    public void worldRendererDrawsThroughTheTessellator() throws Throwable {
        Start.run(TessellatorMod.class);
    }
}

/**
 * Package-private in source, yet ClassesMod requires it to load as a public class.
 */
class HiddenModClass {
}
