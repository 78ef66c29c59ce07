/*
 * Server-side proxy and the base class of ClientProxy. Its hooks are empty here except
 * registerTickHandler, which registers only the server tick handler. DorroTec calls these hooks
 * through its proxy field, so the same calls work on either side.
 */
package dorrotec;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.IOException;

import unnamed.cm;
import unnamed.ea;

public class CommonProxy {

	public void registerRenderers() {
		
	}
	
	
	
	
	
 
	/**
	 * Empty on this side; the packet stream is not read.
	 */
	public void Handle_ShipChunks_Data(cm netHandler, ea packet,
			Player player, DataInputStream inputStream2) throws IOException {


	}

	
	 public void ClearClientShipCache()
	    {
	        
	    }
	 
	 
	 
	 
	  public void registerTickHandler()
	  {
	    FMLLog.info( "DorroTec: CommonProxy.registerTickHandler 01");
	    FMLLog.info( "DorroTec: CommonProxy.registerTickHandler 02");
	    TickRegistry.registerTickHandler(new DorroTecTickHandlerServer(), Side.SERVER);
	    FMLLog.info( "DorroTec: CommonProxy.registerTickHandler 03");	  
	  }
	 
	
}
