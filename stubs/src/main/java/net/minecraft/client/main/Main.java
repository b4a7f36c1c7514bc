// Stand-in for the game's launch.
package net.minecraft.client.main;

import static com.garnorio.villagersplus.init.VPBlockEntities.*;

import com.garnorio.villagersplus.VillagersPlus;
import com.garnorio.villagersplus.blockentities.*;
import com.garnorio.villagersplus.mixin.EntityAccessorMixin;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Main {
	/**
	 * Unlike the game's Main, which reads launch options and starts the client, this ignores args
	 * and runs one scripted pass over the tables, the accessor mixin and sprite transparency,
	 * printing each result.
	 */
	public static void main(String[] args) {
		loader.MixinLoader.boot();
		VillagersPlus.init();
		var level = new Level(false);
		var table = HORTICULTURIST_TABLE_BLOCK_ENTITY.get().create(new BlockPos(0, 64, 0), null);
		var occultist = OCCULTIST_TABLE_BLOCK_ENTITY.get().create(new BlockPos(1, 64, 0), null);
		level.setBlockEntity(table);
		level.setBlockEntity(occultist);
		System.out.println("flower in " + table.insertFlower(new ItemStack("poppy", 1), 0) + ", scale up " + table.adjustPlantScale(0.25F, 2));
		var reloaded = new HorticulturistTableBlockEntity(null, null);
		reloaded.m_142466_(table.save());
		System.out.println("reloaded " + reloaded.m_8020_(0).item + " " + reloaded.getPlantScale() + ", flower out " + table.removeFlower(0).item + " " + table.getPlantScale());

		var player = new Player();
		player.f_36079_ = 25;
		player.shiftKeyDown = true;
		occultist.interact(level, player);
		var reloadedOccultist = new OccultistTableBlockEntity(null, null);
		reloadedOccultist.m_142466_(occultist.save());
		player.shiftKeyDown = false;
		occultist.interact(level, player);
		System.out.println("deposit: reloaded table " + reloadedOccultist.getLevels() + "; withdrawal: table " + occultist.getLevels() + ", player " + player.f_36079_);
		for (String name : new String[] {"experience_filling", "glass"}) {
			var sprite = new SpriteContents(new ResourceLocation(VillagersPlus.MOD_ID, "block/" + name), 2, new int[] {-1, 0x80FFFFFF});
			System.out.println(sprite.name() + " " + sprite.computeTransparency(0, 0, 1, 1));
		}
		var entity = new Entity();
		((EntityAccessorMixin) entity).setWasTouchingWater(true);
		System.out.println("touching water " + entity.isTouchingWater() + ", platforms "
			+ architectury_inject_villagersplus_common_c14c5dbc9e244f07b6406e07b960ea5f_21ba360006b6d9888d5df22c5b3ecd2e55d7537d5b12a5c4af719e74f56d90aavillagersplus400mc1201devjar.PlatformMethods.getCurrentTarget() + " "
			+ architectury_inject_villagersplus_common_8e23bfd485d64c8cbc1950664b213811_d2d2d7190f88e3d0388a87d6ec8c9b3f44a01c13e74083cbdf3074b1d90f0f61villagersplus400mc1211devjar.PlatformMethods.getCurrentTarget());
	}
}
