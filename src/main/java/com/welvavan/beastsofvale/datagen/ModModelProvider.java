/*
 * Generates model data for the mod. The block state pass adds nothing, and the item pass adds one
 * model, for the chocobo spawn egg.
 */
package com.welvavan.beastsofvale.datagen;

import com.welvavan.beastsofvale.item.ModItems;

import java.util.Optional;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4942;

public class ModModelProvider extends FabricModelProvider {
	public ModModelProvider(FabricDataOutput output) {
		super(output);
	}

	@Override
	public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
		// ここに追加したいブロックモデルを記述
	}

	@Override
	public void generateItemModels(class_4915 itemModelGenerator) {
		// The spawn egg gets a model whose parent is the item/template_spawn_egg identifier; the
		// second Optional is left empty.
		itemModelGenerator.method_65442(ModItems.CHOCOBO_SPAWN_EGG, new class_4942(
				Optional.of(class_2960.method_60654("item/template_spawn_egg")),
				Optional.empty()
		));
	}
}
