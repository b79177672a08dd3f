/*
 * Data generation entry point: it creates one pack and adds ModModelProvider to it, so a data
 * generation run writes the models that provider defines.
 */
package com.welvavan.beastsofvale;

import com.welvavan.beastsofvale.datagen.ModModelProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class BeastsofvaleModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(ModModelProvider::new);
	}
}
