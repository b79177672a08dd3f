package com.welvavan.beastsofvale;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept in beastsofvale.json in the config folder. The shared instance is read
 * on the first get(); without a file every setting keeps its default.
 */
public class BeastsofvaleConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static BeastsofvaleConfig instance;

	public boolean darkMode = true;

	public static BeastsofvaleConfig get() {
		if (instance == null) {
			instance = load();
		}
		return instance;
	}

	private static Path file() {
		return FabricLoader.getInstance().getConfigDir().resolve("beastsofvale.json");
	}

	private static BeastsofvaleConfig load() {
		Path file = file();
		if (!Files.exists(file)) {
			return new BeastsofvaleConfig();
		}
		try (Reader reader = Files.newBufferedReader(file)) {
			return GSON.fromJson(reader, BeastsofvaleConfig.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		try (Writer writer = Files.newBufferedWriter(file())) {
			GSON.toJson(this, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
