// Stand-in for Minecraft's I18n (the host program, served by no registry): only what this project calls.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

public class I18n {
    /**
     * Looks the key up in the assets/DOMAIN/lang/en_US.lang files on the class path, DOMAIN being
     * the key's first segment, and formats the text with the arguments; the key itself when no
     * file has it.
     */
    public static String func_74837_a(String key, Object... args) {
        String file = "assets/" + key.split("\\.")[0] + "/lang/en_US.lang";
        try {
            for (URL url : Collections.list(I18n.class.getClassLoader().getResources(file))) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        if (line.startsWith(key + "="))
                            return String.format(line.substring(key.length() + 1), args);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Unformatted; Minecraft formats the key itself with the arguments.
        return key;
    }
}
