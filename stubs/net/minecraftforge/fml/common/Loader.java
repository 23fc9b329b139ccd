// Stand-in for the loader's Loader: loads a mod from its classes folder or jar, as the game does.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {
    public static Object load(File mods, File gameDir) throws Exception {
        ConfigManager.configDir = new File(gameDir, "config");
        ClassLoader classLoader = new URLClassLoader(new URL[] {mods.toURI().toURL()}, Loader.class.getClassLoader());
        // A jar is read as a file system of its own
        Path root = mods.isDirectory() ? mods.toPath() : FileSystems.newFileSystem(mods.toPath(), (ClassLoader) null).getPath("/");
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        try (Stream<Path> paths = Files.walk(root)) {
            for (Path path : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(path).toString().replace(File.separatorChar, '.').replace('/', '.');
                Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, classLoader);
                if (c.isAnnotationPresent(Mod.class)) {
                    modClass = c;
                }
                if (c.isAnnotationPresent(Config.class)) {
                    ConfigManager.configs.put(c.getAnnotation(Config.class).modid(), c);
                }
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    subscribers.add(c);
                }
            }
        }
        Object mod = modClass.getConstructor().newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        ConfigManager.sync(modClass.getAnnotation(Mod.class).modid(), Config.Type.INSTANCE);
        for (Class<?> subscriber : subscribers) {
            MinecraftForge.EVENT_BUS.register(subscriber);
        }
        // Only pre- and post-initialization reach the mod here, while Forge also sends
        // FMLInitializationEvent between them, among other lifecycle events.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }
}
