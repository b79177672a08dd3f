/*
 * Exposes the mod's config screen to Mod Menu by passing BeastsofvaleModClient.createConfigScreen
 * as the screen factory.
 */
package com.welvavan.beastsofvale;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

// Mod Menuとの連携クラス
public class BeastsofvaleModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return BeastsofvaleModClient::createConfigScreen;
	}
}
