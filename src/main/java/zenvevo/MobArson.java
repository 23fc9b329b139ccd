package zenvevo;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = MobArson.MODID, version = MobArson.VERSION, name = MobArson.NAME)
public class MobArson  {

    // This is the id of the mod
    public static final String MODID = "zenvevo";
    //This is the actual Modname of the mod in the game
    public static final String NAME = "Mob Arson";
    // This  is the version number of the mod
    public static final String VERSION = "1.0.0";

    // System Logger
    public static final Logger LOGGER = LogManager.getLogger();

    // Mod Instance
    @Mod.Instance(MODID)
    public static MobArson instance;

    // Variables used in this mod
    public static boolean completedLoading = false;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event){
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event){
        // Set once after post-init and never reset. It is public so other code can tell that
        // loading has finished.
        completedLoading = true;
    }
}
