/*
 * Forge entry point for the mod. preInit reads block, item and dimension ids from the config file.
 * load then registers the tick handlers, the three blocks, the ship item, the ship dimension, the
 * entity, the crafting recipes and the renderers. On server start it adds the chat commands and
 * loads the data file. preInit has to run before load, because load builds everything from the ids
 * that preInit reads, and the proxy field decides which tick handlers and renderers a side gets.
 */
package dorrotec;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.DimensionManager;

import unnamed.aqz;
import unnamed.il;
import unnamed.yc;

@Mod(modid     = "DorroTecID",
     name      = "DorroTec",
     version   = "0.2.2")

@NetworkMod(
	clientSideRequired = true, 
	serverSideRequired = false, 
	channels = {"DorroTec"}, 
	packetHandler = DorroTecPacketHandler.class)


/**
 * Main mod class.
 */
public class DorroTec
{

  // These defaults are overwritten from the config file in preInit.
  public static int dimensionId = 2137;
  public static int itemId_Ship = 21300;
  public static int blockId_Base = 3540;  
  // These three stay zero until preInit derives them from blockId_Base.
  public static int blockId_Portal;
  public static int blockId_Station_Anchor;
  public static int blockId_Station_Helm;
  // Fixed arrival coordinates in the ship dimension for players who go through the portal.
  public static final int SHIPDIM_OFFX = 256; 
  public static final int SHIPDIM_OFFY = 128;
  public static final int SHIPDIM_OFFZ = 256;
  public static final int SHIPDIM_GRIDSIZE = 5120;
  
  // Created only when a server starts, so it is null before then.
  public DorroTecDataFile datafile;
  
  
  
    // The instance of your mod that Forge uses.
    @Mod.Instance("DorroTecID")
    public static DorroTec instance;
    
    // Says where the client and server 'proxy' code is loaded.
    @SidedProxy(clientSide="dorrotec.ClientProxy", serverSide="dorrotec.CommonProxy")
    public static CommonProxy proxy;
    
    
	public static aqz blockPortal;
	public static aqz station_anchor;
	public static aqz station_helm;	
	public static yc itemShip;	
	
	
    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
	    FMLLog.info( "DorroTec: serverStarting 01");
	    
    	FMLLog.info( "DorroTec: serverStarting 02");
        il scm = (il) event.getServer().G();
    	FMLLog.info( "DorroTec: adding commands...");

    	FMLLog.info( "DorroTec: serverStarting 03");
        scm.a(new DorroTecCommandAdd());
        scm.a(new DorroTecCommandKillTerrain());
        
        scm.a(new DorroTecCommandTest());
        
        
	    FMLLog.info( "DorroTec: serverStarting 04");
        // Each server start replaces any earlier data file with a freshly loaded one.
        datafile = new DorroTecDataFile();
    	datafile.load();
    	

	    FMLLog.info( "DorroTec: serverStarting 05");
    }	
    
    
    
    @Mod.EventHandler  
    public void preInit(FMLPreInitializationEvent event)   
    {       
     
     FMLLog.info("DorroTec: preInit01");
     
     Configuration config = new Configuration(event.getSuggestedConfigurationFile());       
     config.load();       
     

     FMLLog.info("DorroTec: preInit02");
     // Three consecutive ids are taken from one configured base; base 3540 gives portal 3540,
     // anchor 3541 and helm 3542.
     blockId_Base = config.getBlock("blockBase01", blockId_Base).getInt(); 
     blockId_Portal = blockId_Base + 0;
     blockId_Station_Anchor = blockId_Base + 1;
     blockId_Station_Helm = blockId_Base + 2;
     
    	 FMLLog.info("DorroTec: preInit03");     
     // Each key falls back to the field's current value when it is absent, and the save below
     // writes those values back to the file.
     dimensionId = config.get("general", "dimensionId01", dimensionId).getInt();
     itemId_Ship = config.get("general", "itemShip01", itemId_Ship).getInt();
     

	 FMLLog.info("DorroTec: preInit04");
     config.save();
     
	 FMLLog.info("DorroTec: preInit05");
    }	
    
	
    @Mod.EventHandler  
    public void load(FMLInitializationEvent event)   
    {         
    	FMLLog.info("mymod.load");
    	
    	FMLLog.info( "DorroTec: load 01");
		
    	// Called through the proxy, so a dedicated server registers only the server handler while
    	// a client registers both.
    	proxy.registerTickHandler();
    	
    	FMLLog.info( "DorroTec: load 03");
    	
		blockPortal = (new DorroTecBlockPortal(blockId_Portal)).c("dorrotecBlockPortal");
	    // The registry name is the mod id plus the string from a() with its first five characters
	    // dropped.
	    GameRegistry.registerBlock(blockPortal, "DorroTecID" + blockPortal.a().substring(5));		
		LanguageRegistry.addName(blockPortal,  "DorroTec Portal Block");	

    	FMLLog.info( "DorroTec: load 04");
		station_anchor = (new DorroTecBlockStationAnchor(blockId_Station_Anchor)).c(2f).b(5f).a(aqz.h).c("station_anchor").d("planks");
	    GameRegistry.registerBlock(station_anchor, "DorroTecID" + station_anchor.a().substring(5));		
		LanguageRegistry.addName(station_anchor, "DorroTec Station Anchor");

    	FMLLog.info( "DorroTec: load 05");
		station_helm = (new DorroTecBlockStationHelm(blockId_Station_Helm)).c(2f).b(5f).a(aqz.h).c("station_helm").d("planks");
	    GameRegistry.registerBlock(station_helm, "DorroTecID" + station_helm.a().substring(5));		
		LanguageRegistry.addName(station_helm, "DorroTec Station Helm");
		
		
    	FMLLog.info( "DorroTec: load 06");
		// The ship item only gets a display name and the d(...) call here; it is not passed to
		// GameRegistry.
		itemShip = (new DorroTecItemShip(itemId_Ship));
		LanguageRegistry.addName(itemShip, "DorroTec Ship");	
		itemShip.d("dorrotec:shipicon");
        

    	FMLLog.info( "DorroTec: load 07");
        // The same number is used as both the provider type id and the dimension id.
        DimensionManager.registerProviderType(dimensionId, DorroTecWorldProvider.class, false);
        DimensionManager.registerDimension(dimensionId, dimensionId);	

    	FMLLog.info( "DorroTec: load 08");    	
		// Registered with mod entity id 1, tracking range 80, update frequency 3 and velocity
		// updates turned on.
		EntityRegistry.registerModEntity(DorroTecEntity.class, "DorroTec", 1, this, 80, 3, true);		
    	FMLLog.info( "DorroTec: load 09");
    			
    	DorroTecCrafting.RegisterCraftingRecipes(this);
    	
    	
    	
    	FMLLog.info( "DorroTec: load 10");
        

    	// Comes last; on a dedicated server this does nothing, and on a client ClientProxy keeps
    	// the renderer for later lookups.
    	proxy.registerRenderers();


    	FMLLog.info( "DorroTec: load 11");
 
    } 

    @Mod.EventHandler  
    public void postInit(FMLPostInitializationEvent event)   
    {         
    	
    } 
    
}
