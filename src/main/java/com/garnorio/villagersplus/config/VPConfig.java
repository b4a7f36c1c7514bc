/*
 * Reads two integer settings from a JSON file with Gson, or keeps the defaults when the file is
 * absent.
 */
package com.garnorio.villagersplus.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class VPConfig {
    public int max_exp_amount = 100;
    public int exp_amount = 10;

    public static VPConfig load(Path file) {
        try {
            // Keys absent from the file keep the field initialisers.
            return Files.exists(file) ? new Gson().fromJson(Files.readString(file), VPConfig.class) : new VPConfig();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
