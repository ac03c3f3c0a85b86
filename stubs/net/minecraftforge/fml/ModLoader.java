// Stand-in for Forge's mod loading: checks each @Mod id against mods.toml, then constructs the mod.
package net.minecraftforge.fml;

import java.io.InputStream;

import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    public static void main(String[] args) throws Exception {
        for (String name : args) {
            Class<?> type = Class.forName(name);
            String id = type.getAnnotation(Mod.class).value();
            InputStream toml = ModLoader.class.getResourceAsStream("/META-INF/mods.toml");
            // Forge parses mods.toml as TOML; this stub only regex-matches its raw text.
            if (toml == null || !new String(toml.readAllBytes()).matches("(?s).*\\bmodId\\s*=\\s*\"" + id + "\".*")) {
                throw new IllegalStateException("META-INF/mods.toml declares no mod " + id);
            }
            type.getConstructor().newInstance();
            System.out.println("Loaded mod " + id);
        }
    }
}
