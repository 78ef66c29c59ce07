/*
 * Client render state for one ship: the ship's chunk region, which starts as a placeholder example
 * shape, and a renderer master that draws it. The constructor asks the server for the real chunks,
 * and as they arrive through UpdateShipChunkFromNet the renderers are rebuilt whenever the region
 * reports a change. MyRenderStuff is the per-frame entry point: PrepareRender creates the master
 * on first use and reloads it whenever the client world object changes, and then both render
 * passes draw.
 */
package dorrotec;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.bdd;
import unnamed.bim;

@SideOnly(Side.CLIENT)
public class DorroTecRenderData {

	public DorroTecWorldRendererMaster worldmaster;
	bdd worldClient = null;	// current world used to render

	

	DorroTecChunkDataRegion chunkdataregion;

	public DorroTecRenderData(int iShipID){
		// The invalid id skips the network request, which is how the shared dummy avoids sending
		// one.
		if(iShipID != DorroTecDataFile.ENTITYID_INVALID){
			DorroTecPacketHandler.SendToServer_ShipChunks_Request(iShipID);
		}

		// create default shape for now
		DorroTecChunkData chunkdata = new DorroTecChunkData();
		chunkdata.InitAirShipExample();
		chunkdataregion = new DorroTecChunkDataRegion(chunkdata);
	}


	public void ClearRenderData(){
		if(worldmaster!=null){
			worldmaster.deleteAllDisplayLists();
		}
	}


	public void UpdateShipChunkFromNet(int rev,int cur,int num,DorroTecChunkData chunk){
		// Renderers are rebuilt only when the region returns true and the master exists; before
		// the first frame, PrepareRender builds from the region anyway.
		if(chunkdataregion.UpdateShipChunkFromNet(rev,cur,num,chunk)){
			if(worldmaster!=null){
				worldmaster.updateAllRenderers(chunkdataregion);
			}
		}
	}

 	public static bdd GetWorld(){
		return FMLClientHandler.instance().getClient().g.k;
	}



	public void PrepareRender(bdd world){

		// world changed?
		if(worldClient != world){
			worldClient = world;
			FMLLog.info("------------------------------");
			FMLLog.info("DorroTecEntityRenderData constructor world="+(world==null? "null":"obj"));

			if(worldmaster==null){
				worldmaster = new DorroTecWorldRendererMaster();
			}
			worldmaster.setWorldAndLoadRenderers(world);
			worldmaster.updateAllRenderers(chunkdataregion);

		}
	}


	public void myLoadTerrainTexture()
	{
		atv mc = FMLClientHandler.instance().getClient();
		bim texturemanager = mc.J();
		texturemanager.a(texturemanager.a(0));	// terrain
	}


	public void MyRenderStuff(DorroTecEntity e){

		bdd world = GetWorld();
		PrepareRender(world);

		if(worldmaster==null) return;

		myLoadTerrainTexture();

		{
			// Both passes draw inside a shifted matrix that is popped afterwards, so the entity
			// transform set by the caller is left unchanged.
			GL11.glPushMatrix();
				GL11.glTranslatef(-8.0F,-64.0F,-8.0F);
				worldmaster.MyRenderPass(0);
				worldmaster.MyRenderPass(1);
			GL11.glPopMatrix();
		}
		

	}








};
