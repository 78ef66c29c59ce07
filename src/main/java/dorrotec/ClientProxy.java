/*
 * Client-side proxy that creates and keeps the entity renderer in registerRenderers. It forwards
 * ship render-data lookups and cache clearing to that renderer, and it registers tick handlers for
 * both the client and the server side.
 */
package dorrotec;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Map;

import unnamed.bgm;
import unnamed.nn;

public class ClientProxy extends CommonProxy {

	
	DorroTecRender mDorroTecRender;
	
	
	

	@Override
	public void registerRenderers() {
		
		mDorroTecRender = new DorroTecRender();
		
		RenderingRegistry.registerEntityRenderingHandler(DorroTecEntity.class, mDorroTecRender);
    }
	
	
	public DorroTecRenderData GetRenderDataForShipIdRaw(int iShipDataID)
	{
	    // Returns null until registerRenderers has run, so callers must handle a missing renderer.
	    if(mDorroTecRender == null) return null;	    
	    return mDorroTecRender.GetRenderDataForShipId(iShipDataID);
	}
	
	
	@Override
	public void ClearClientShipCache()
	{
	    FMLLog.info("ClientProxy ---------------- ClearClientShipCache");
	    // Does nothing if called before registerRenderers has created the renderer.
	    if(mDorroTecRender != null)
	    {
	        mDorroTecRender.ClearClientShipCache();
	    }
	}
	
	
	
	  @Override
	  public void registerTickHandler()
	  {
	    FMLLog.info( "DorroTec: ClientProxy.registerTickHandler 01");
	    // This override replaces CommonProxy's version, which registers only the server handler,
	    // so it registers both handlers itself.
	    TickRegistry.registerTickHandler(new DorroTecTickHandlerClient(), Side.CLIENT);
	    FMLLog.info( "DorroTec: ClientProxy.registerTickHandler 02");
	    TickRegistry.registerTickHandler(new DorroTecTickHandlerServer(), Side.SERVER);
	    FMLLog.info( "DorroTec: ClientProxy.registerTickHandler 03");
	  }
	  
	  
	  
      /**
       * Only logs a banner; the map it receives is left unchanged.
       */
      public void addRenderer(Map<Class<? extends nn>, bgm> renderers )
      {
          FMLLog.info(" ###################################### ");
          FMLLog.info(" ###################################### ");
          FMLLog.info(" ##### DorroTec ClientProxy addRenderer 1   ");
          FMLLog.info(" ###################################### ");
          FMLLog.info(" ###################################### ");
      }	
	
	
	
	
}
