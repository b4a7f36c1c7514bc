/*
 * Checks the mod against the game stubs: the static block boots the Mixin transformer before the
 * mod's init, and each test gets a fresh server Level with a horticulturist table at the origin.
 * Cases cover flowers and plant scale, save and sync tags, slot and distance access, the occultist
 * table's levels, config, the accessor mixin and sprite transparency.
 */
package com.garnorio.villagersplus;

import static com.garnorio.villagersplus.init.VPBlockEntities.*;
import static com.mojang.blaze3d.platform.Transparency.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garnorio.villagersplus.blockentities.*;
import com.garnorio.villagersplus.config.VPConfig;
import com.garnorio.villagersplus.mixin.EntityAccessorMixin;

import java.nio.file.Path;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/** Entity, Player and SpriteContents stay out of fields and signatures: discovery would load them unmixed. */
class VillagersPlusTest {
	static {
		// Precedes init, which loads block entity classes the transformer must catch on first
		// load.
		loader.MixinLoader.boot();
		VillagersPlus.init();
	}

	private final Level level = new Level(false);
	private final HorticulturistTableBlockEntity table = HORTICULTURIST_TABLE_BLOCK_ENTITY.get().create(new BlockPos(0, 0, 0), null);

	{
		level.setBlockEntity(table);
	}

	@Test
	void flowersGoInOneByOneTheScaleIsClampedAndTheLastFlowerOutResetsIt() {
		ItemStack poppies = new ItemStack("poppy", 3);
		// Slots 1 and 2 take one poppy each; slot 1 refuses a second, leaving 1 of 3.
		assertTrue(table.insertFlower(poppies, 1) && table.insertFlower(poppies, 2) && !table.insertFlower(poppies, 1));
		assertEquals(1, poppies.count);
		// From 1.0, -5 is expected to stop at 0.5 and +5 at 1.5, where +0.25 returns false.
		table.adjustPlantScale(-5, 2);
		assertEquals(0.5F, table.getPlantScale());
		table.adjustPlantScale(5, 1.5F);
		assertFalse(table.adjustPlantScale(0.25F, 1.5F));
		assertEquals("poppy", table.removeFlower(1).item);
		assertEquals(1.5F, table.getPlantScale());
		table.removeFlower(2);
		assertEquals(1.0F, table.getPlantScale());
		// Six matches one packet per change that succeeded: two inserts, two scale moves and two
		// removals.
		assertEquals(6, level.sentPackets.size());
	}

	@Test
	void horticulturistTableSavesLoadsAndSyncs() {
		table.insertFlower(new ItemStack("poppy", 1), 3);
		table.adjustPlantScale(0.25F, 2);
		var loaded = new HorticulturistTableBlockEntity(null, null);
		// 1.25 is 1.0 plus 0.25; an empty tag then resets the scale and slots.
		loaded.m_142466_(table.save());
		assertEquals(1.25F, loaded.getPlantScale());
		loaded.m_142466_(new CompoundTag());
		assertTrue(loaded.getPlantScale() == 1.0F && loaded.m_7983_());
		loaded.m_142466_(table.m_5995_());
		assertEquals("poppy", loaded.m_8020_(3).item);
	}

	@Test
	void horticulturistTableServesHoppersAndNearPlayers() {
		ItemStack tulips = new ItemStack("tulip", 5);
		table.m_6836_(2, tulips);
		table.m_6836_(4, tulips);
		assertTrue(table.m_8020_(4).m_41619_() && table.m_7407_(9, 1).m_41619_() && !table.m_7157_(2, null, null));
		// From 5 tulips in slot 2, m_7407_ takes 2 and m_8016_ returns the other 3.
		assertEquals(2, table.m_7407_(2, 2).count);
		assertEquals(3, table.m_8016_(2).count);
		var player = new Player();
		player.y = 8;
		assertTrue(table.m_6542_(player));
		player.y = 9;
		assertFalse(table.m_6542_(player));
	}

	@Test
	void occultistTableMovesLevelsOnTheServerOnlyAndSavesThem() {
		var occultist = OCCULTIST_TABLE_BLOCK_ENTITY.get().create(null, null);
		var player = new Player();
		player.f_36079_ = 7;
		player.shiftKeyDown = true;
		for (int i = 0; i < 12; i++) {
			occultist.interact(level, player);
			occultist.interact(new Level(true), player);
			player.f_36079_ += 10;
		}
		var loaded = new OccultistTableBlockEntity(null, null);
		loaded.m_142466_(occultist.save());
		assertEquals(97, loaded.getLevels());
		player.shiftKeyDown = false;
		// The player ends at 127, the 7 starting levels plus 10 per round for 12 rounds, so all 97
		// stored come back.
		for (int i = 0; i < 11; i++) {
			occultist.interact(level, player);
		}
		assertEquals(0, occultist.getLevels());
		assertEquals(127, player.f_36079_);
	}

	@Test
	void configFileOverridesTheDefaults() {
		// The file is expected to set only exp_amount, so max_exp_amount keeps its default of 100.
		VPConfig config = VPConfig.load(Path.of("src/test/resources/villagersplus.json"));
		assertEquals(5, config.exp_amount);
		assertEquals(100, config.max_exp_amount);
	}

	@Test
	void accessorMixinSetsWasTouchingWater() {
		// The cast works only because boot applied the mixin when Entity first loaded.
		var entity = new Entity();
		((EntityAccessorMixin) entity).setWasTouchingWater(true);
		assertTrue(entity.isTouchingWater());
	}

	@Test
	void onlyTheExperienceFillingTurnsTranslucentIntoTransparent() {
		for (String path : new String[] {"experience_filling", "glass"}) {
			// -1 has alpha 255, giving NONE; 0x80FFFFFF has alpha 128, expected TRANSLUCENT except
			// for experience_filling.
			for (int pixel : new int[] {0x80FFFFFF, -1}) {
				var sprite = new SpriteContents(new ResourceLocation("villagersplus", "block/" + path), 1, new int[] {pixel});
				assertEquals(pixel == -1 ? NONE : path.equals("glass") ? TRANSLUCENT : TRANSPARENT, sprite.computeTransparency(0, 0, 1, 1));
			}
		}
	}
}
