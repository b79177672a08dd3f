/*
 * Client start-up: for the chocobo and the giant frog it registers a model layer and a renderer,
 * and it links the mount screen handler type to MountScreen. createConfigScreen builds the Cloth
 * Config settings screen that BeastsofvaleModMenu hands to Mod Menu, with one dark-mode toggle
 * backed by BeastsofvaleConfig.
 */
package com.welvavan.beastsofvale;

import com.welvavan.beastsofvale.entity.ModEntities;
import com.welvavan.beastsofvale.entity.ModEntityModelLayers;
import com.welvavan.beastsofvale.entity.chocobo.ChocoboModel;
import com.welvavan.beastsofvale.entity.chocobo.ChocoboRenderer;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogModel;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogRenderer;
import com.welvavan.beastsofvale.screen.ModScreenHandlers;
import com.welvavan.beastsofvale.screen.custom.MountScreen;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2561;
import net.minecraft.class_3929;
import net.minecraft.class_437;

public class BeastsofvaleModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityModelLayerRegistry.registerModelLayer(
				ModEntityModelLayers.CHOCOBO,
				ChocoboModel::getTexturedModelData
		);
		EntityRendererRegistry.register(ModEntities.CHOCOBO, ChocoboRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(
				ModEntityModelLayers.GIANT_FROG,
				GiantFrogModel::getTexturedModelData
		);
		EntityRendererRegistry.register(ModEntities.GIANT_FROG, GiantFrogRenderer::new);

		// Pairs the MOUNT_SCREEN_HANDLER type with the MountScreen constructor, so a menu opened
		// through that type is drawn by MountScreen.
		class_3929.method_17542(ModScreenHandlers.MOUNT_SCREEN_HANDLER, MountScreen::new);
	}

	public static class_437 createConfigScreen(class_437 parent) {
		// The parent screen is set so that leaving the config screen returns to it; the title and
		// category texts are translation keys, not literal text.
		ConfigBuilder builder = ConfigBuilder.create()
				.setParentScreen(parent)
				.setTitle(class_2561.method_43471("config.beastsofvale.title"));

		// 一般カテゴリを作成
		ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("config.beastsofvale.category.general"));
		// The toggle starts from the current darkMode value and resets to true. Its save consumer
		// only changes the in-memory object from BeastsofvaleConfig.get(), and the saving runnable
		// then calls save() on that same object.
		ConfigEntryBuilder entryBuilder = builder.entryBuilder();

		// ダークモードのトグルボタン
		general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.beastsofvale.dark_mode"), BeastsofvaleConfig.get().darkMode)
				.setDefaultValue(true)
				.setSaveConsumer(val -> BeastsofvaleConfig.get().darkMode = val)
				.build());

		// 保存処理
		builder.setSavingRunnable(() -> BeastsofvaleConfig.get().save());

		return builder.build();
	}
}
