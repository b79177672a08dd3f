/*
 * Runs the mod's common start-up. It triggers registration of entities, items, item groups, the
 * mount screen handler and sounds, then attaches a default attribute set to each of the two entity
 * types. MOD_ID is the namespace for identifiers across the mod and also names LOGGER.
 */
package com.welvavan.beastsofvale;

import com.welvavan.beastsofvale.entity.ModEntities;
import com.welvavan.beastsofvale.entity.chocobo.ChocoboEntity;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogEntity;
import com.welvavan.beastsofvale.item.ModItemGroups;
import com.welvavan.beastsofvale.item.ModItems;
import com.welvavan.beastsofvale.screen.ModScreenHandlers;
import com.welvavan.beastsofvale.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeastsofvaleMod implements ModInitializer {
	public static final String MOD_ID = "beastsofvale";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// registerModEntities itself only logs, but calling it loads ModEntities, whose static
		// field initializers perform the entity type registration.
		ModEntities.registerModEntities();

		ModItems.registerModItems();
		ModItemGroups.registerItemGroups();

		ModScreenHandlers.registerScreenHandler();

		ModSounds.registerSounds();

		FabricDefaultAttributeRegistry.register(ModEntities.CHOCOBO, ChocoboEntity.createChocoboAttributes());

		FabricDefaultAttributeRegistry.register(ModEntities.GIANT_FROG, GiantFrogEntity.createGiantFrogAttributes());
	}
}
