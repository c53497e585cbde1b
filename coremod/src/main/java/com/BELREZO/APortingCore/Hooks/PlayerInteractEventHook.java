/*
 * Gives PlayerInteractEvent a BlockPos pos field and fills it from the constructor's x, y, z
 * arguments.
 */
package com.BELREZO.APortingCore.Hooks;

import alexsocol.asjlib.asm.HookField;

import gloomyfolken.hooklib.asm.Hook;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlayerInteractEventHook {

	@HookField(targetClassName = "net.minecraftforge.event.entity.player.PlayerInteractEvent")
	public BlockPos pos;

	/**
	 * injectOnExit runs this after the constructor body, so every event built through this
	 * constructor leaves it with pos set.
	 */
	@Hook(targetMethod = "<init>", injectOnExit = true)
	public static void PlayerInteractEvent(PlayerInteractEvent thiz, EntityPlayer player, PlayerInteractEvent.Action action, int x, int y, int z, int face, World world) {
		thiz.pos = new BlockPos(x, y, z);
	}

}
