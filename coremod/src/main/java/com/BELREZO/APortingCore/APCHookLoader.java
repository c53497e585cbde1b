/*
 * Gives FML the coremod's chain of bytecode transformers and fills the hook registries they draw
 * on. getASMTransformerClass returns the transformer class names as one ordered array, from
 * PrimaryClassTransformer through WorldRendererWorker. registerHooks does three things: it hands
 * field-hook containers to ASJASM, it passes method-hook containers to HookLoader's own
 * registerHookContainer, and it tells ModContainerFactory to build APortingModContainer for
 * classes annotated with net.minecraftforge.fml.common.Mod. Every container is named by a plain
 * string, so a misspelt name compiles and only shows up when the class is looked up.
 */
package com.BELREZO.APortingCore;

import alexsocol.asjlib.asm.ASJASM;

import com.BELREZO.APortingCore.ASMWorkers.ExtendsImplementsChangerWorker;
import com.BELREZO.APortingCore.ASMWorkers.GeneralWorker;
import com.BELREZO.APortingCore.ASMWorkers.GuiScreenEventWorker;
import com.BELREZO.APortingCore.ASMWorkers.GuiScreenWorker;
import com.BELREZO.APortingCore.ASMWorkers.TextComponentWorker;
import com.BELREZO.APortingCore.ASMWorkers.WorldRendererWorker;
import com.BELREZO.APortingCore.asm.APCClassTransformer;
import com.BELREZO.APortingCore.asm.ASMAnnotation;
import com.BELREZO.APortingCore.asm.ASMClassPublic;
import com.BELREZO.APortingCore.asm.ASMExtends;
import com.BELREZO.APortingCore.asm.ASMFields;
import com.BELREZO.APortingCore.asm.ASMImplementsTransformer;
import com.BELREZO.APortingCore.asm.Bytecode52Transformer;
import com.BELREZO.APortingCore.asm.DuplicateClassMerger;
import com.BELREZO.APortingCore.asm.EntityLivingBaseTransformer;
import com.BELREZO.APortingCore.asm.FmlTransformer;
import com.BELREZO.APortingCore.asm.GameRulesTypeTransformer;
import com.BELREZO.APortingCore.asm.GuiScreenEventTransformer;
import com.BELREZO.hookProxy.HookProxyTransformer;

import cpw.mods.fml.common.ModContainerFactory;

import gloomyfolken.hooklib.minecraft.HookLoader;
import gloomyfolken.hooklib.minecraft.PrimaryClassTransformer;

import net.minecraftforge.fml.common.Mod;

import org.objectweb.asm.Type;

/**
 * Adds this core's transformers and hook containers on top of the HookLoader setup.
 */
public class APCHookLoader extends HookLoader
{
    /**
     * The loader receives these transformer names in this order, with PrimaryClassTransformer
     * first. Reordering can change which transformer handles a class first.
     */
    @Override
    public String[] getASMTransformerClass()
    {
        // PropertyHook and TessellatorHook work through PrimaryClassTransformer. ASMAnnotation and the
        // other FML moves look for the newer names, so they come before FmlTransformer moves them all;
        // GuiScreenEventWorker's inner classes are then moved by GuiScreenEventTransformer.
        return new String[]{PrimaryClassTransformer.class.getName(), HookProxyTransformer.class.getName(),
        APCClassTransformer.class.getName(), ASMAnnotation.class.getName(),
        ASMExtends.class.getName(), ASMFields.class.getName(), ASMImplementsTransformer.class.getName(), FmlTransformer.class.getName(), ASMClassPublic.class.getName(),
        DuplicateClassMerger.class.getName(), GameRulesTypeTransformer.class.getName(), GuiScreenEventWorker.class.getName(), GuiScreenEventTransformer.class.getName(),
        Bytecode52Transformer.class.getName(), EntityLivingBaseTransformer.class.getName(), ExtendsImplementsChangerWorker.class.getName(), GeneralWorker.class.getName(),
        GuiScreenWorker.class.getName(), TextComponentWorker.class.getName(), WorldRendererWorker.class.getName()};
    }

    /**
     * Registers field hooks through ASJASM and method hooks through HookLoader. Classes with both
     * kinds, such as GuiTextFieldHook and ItemHook, appear in both lists.
     * Each registration processes only its own annotation kind, so removing either entry drops
     * that class's fields or its methods.
     */
    @Override
    public void registerHooks()
    {
        // Field containers add @HookField members to the named target classes.
        ASJASM.Companion.registerFieldHookContainer("com.BELREZO.APortingCore.Hooks.TessellatorHook");
        // ClientChatReceivedEventHook appears again in the method list below.
        ASJASM.Companion.registerFieldHookContainer("com.BELREZO.APortingCore.Hooks.ClientChatReceivedEventHook");
        ASJASM.Companion.registerFieldHookContainer("com.BELREZO.APortingCore.Hooks.GuiTextFieldHook");
        // GuiSlotHook, like BlocksHook, IEntitySelectorHook and PlayerInteractEventHook in the
        // following lines, is listed a second time among the method containers.
        ASJASM.Companion.registerFieldHookContainer("com.BELREZO.APortingCore.Hooks.GuiSlotHook");
        ASJASM.Companion.registerFieldHookContainer("com.BELREZO.APortingCore.Hooks.BlocksHook");
        ASJASM.Companion.registerFieldHookContainer("com.BELREZO.APortingCore.Hooks.ItemHook");
        // The $ gives the binary name of TessellatorHook's nested Proxy class, the form that
        // name-based class lookup needs; writing TessellatorHook.Proxy would name no loadable
        // class.
        ASJASM.Companion.registerFieldHookContainer("com.BELREZO.APortingCore.Hooks.TessellatorHook$Proxy");
        // Among field containers only GuiScreenHook's nested Proxy appears; the outer
        // GuiScreenHook is registered only as a method container.
        ASJASM.Companion.registerFieldHookContainer("com.BELREZO.APortingCore.Hooks.GuiScreenHook$Proxy");
        ASJASM.Companion.registerFieldHookContainer("com.BELREZO.APortingCore.Hooks.IEntitySelectorHook");
        // ModMetadataHook is registered here only, so its field hooks apply but no method hooks
        // from it are read.
        ASJASM.Companion.registerFieldHookContainer("com.BELREZO.APortingCore.Hooks.ModMetadataHook");
        ASJASM.Companion.registerFieldHookContainer("com.BELREZO.APortingCore.Hooks.PlayerInteractEventHook");
        // Classes annotated with net.minecraftforge.fml.common.Mod are wrapped in
        // APortingModContainer instead of the default container.
        ModContainerFactory.instance().registerContainerType(Type.getType(Mod.class), APortingModContainer.class);
        // Method hook containers follow. The order of these calls is kept as listed.
        registerHookContainer("com.BELREZO.APortingCore.Hooks.ModMiecraftVersionChekHook");
        // Second registration of TessellatorHook, this time for its method hooks; its field hooks
        // came from the first ASJASM call.
        registerHookContainer("com.BELREZO.APortingCore.Hooks.TessellatorHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.PropertyHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.GuiOpenEventHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.PositionedSoundRecordHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.ForgeHooksClientHook");
        // EntityPlayerHook creates methods on EntityPlayer. func_175149_v always returns false.
        // func_180470_cg turns the ChunkCoordinates bed location into a BlockPos, or returns null
        // when unset. func_174793_f returns the player itself.
        registerHookContainer("com.BELREZO.APortingCore.Hooks.EntityPlayerHook");
        // KeyBindingHook creates isKeyDown on KeyBinding and reads live input; negative key codes
        // are treated as mouse buttons offset by 100, so code -100 checks button 0.
        registerHookContainer("com.BELREZO.APortingCore.Hooks.KeyBindingHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.FMLCommonHandlerHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.ScaledResolutionHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.FontRendererHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.GuiTextFieldHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.WorldRendererHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.ObfuscationReflectionHelperHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.WorldProviderHook");
        // EntityPlayerSPHook creates sendChatMessage on EntityPlayerSP, which forwards the text
        // only when the instance is an EntityClientPlayerMP.
        registerHookContainer("com.BELREZO.APortingCore.Hooks.EntityPlayerSPHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.EnumHelperHook");
        // C17PacketCustomPayloadHook creates a client-only constructor taking a channel name and a
        // PacketBuffer. It copies the bytes up to the writer index and throws
        // IllegalArgumentException once the copy reaches 32767 bytes.
        registerHookContainer("com.BELREZO.APortingCore.Hooks.C17PacketCustomPayloadHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.NetworkManagerHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.GuiScreenHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.MinecraftHook");
        // EntityHook creates both func_145747_a and addChatMessage on Entity, each forwarding only
        // for ICommandSender entities. It also adds the eye position, look vector, position
        // vector, BlockPos and bounding-box getters, plus a client-only ray trace.
        registerHookContainer("com.BELREZO.APortingCore.Hooks.EntityHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.ClientChatReceivedEventHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.BlocksHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.WorldHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.BlockPosHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.ChunkHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.RenderGameOverlayEventHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.ItemHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.GameRegistryHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.GuiScreenEventHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.MovingObjectPositionHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.VillageHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.NBTTagListHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.EnchantmentHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.Vec3Hook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.GuiHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.CommandBaseHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.BlockEventHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.MinecraftServerHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.GuiSlotHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.ICommandHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.ICommandSenderHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.IEntitySelectorHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.ItemStackHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.ModMinecraftVersionCheckHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.NBTBaseHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.PlaySoundEvent17Hook");
        // The field hooks of PlayerInteractEventHook were registered above; this call adds its
        // method hooks.
        registerHookContainer("com.BELREZO.APortingCore.Hooks.PlayerInteractEventHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.SoundRegistryHook");
        registerHookContainer("com.BELREZO.APortingCore.Hooks.TileEntityHook");
    }
}
