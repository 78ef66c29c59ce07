/*
 * Client renderer that draws each ship entity from its own block data, held in a
 * DorroTecRenderData per ship id, instead of from a boat model. Render data is created on first
 * lookup, and creating it sends a chunk request to the server, so the first frame that draws a
 * ship starts its download. ClearRenderData frees the display lists and empties the map, so the
 * next lookup requests the chunks again.
 */
package dorrotec;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

import unnamed.aqz;
import unnamed.atv;
import unnamed.bbb;
import unnamed.bbo;
import unnamed.bfq;
import unnamed.bgm;
import unnamed.bim;
import unnamed.bjo;
import unnamed.ls;
import unnamed.ms;
import unnamed.nn;

@SideOnly(Side.CLIENT)
public class DorroTecRender extends bgm
{
    private static final bjo boatTextures = new bjo("textures/entity/boat.png");
    private static boolean bDumpChunkData = true;

	public Map<Integer,DorroTecRenderData> mRenderDataByShipID = new HashMap<Integer,DorroTecRenderData>();
	/**
	 * Shared instance returned for ENTITYID_INVALID; it is built with the invalid id, so it sends
	 * no request.
	 */
	DorroTecRenderData mRenderDataDummy = new DorroTecRenderData(DorroTecDataFile.ENTITYID_INVALID);

	/** instance of ModelBoat for rendering */
	protected bbo modelBoat;

    public DorroTecRender()
    {
        d = 0.5F;
        modelBoat = new bbb();
    }


	public void ClearRenderData(){
		// Display lists are released before the map entries are dropped.
		for(DorroTecRenderData o : mRenderDataByShipID.values()){
			o.ClearRenderData();
		}
		mRenderDataByShipID.clear();
	}


	public void ClearClientShipCache(){
		FMLLog.info("DorroTecRender.ClearClientShipCache");
		ClearRenderData();
	}



	/**
	 * Creates the entry on a miss, so it never returns null.
	 */
	public DorroTecRenderData GetRenderDataForShipId(int shipid){
		if(shipid==DorroTecDataFile.ENTITYID_INVALID) return mRenderDataDummy;
		DorroTecRenderData rdata = mRenderDataByShipID.get(shipid);
		if(rdata==null){
			rdata = new DorroTecRenderData(shipid);
			mRenderDataByShipID.put(shipid,rdata);
		}
		return rdata;
	}

	public DorroTecRenderData GetRenderDataForEntity(DorroTecEntity e){
		return GetRenderDataForShipId(e.getShipDataID());
	}



    public void renderTestBox(double size){

		bfq tessellator = bfq.a;
		myLoadTerrainTexture();

		aqz block = aqz.C;
		ms icon = block.a(0, 0);

		tessellator.b();
		DorroTecUtils.renderIconBox(tessellator,icon,size);
		tessellator.a();

	}





    /**
     * Returns the texture used for the boat.
     */
    protected bjo getBoatTextures(DorroTecEntity entityBoat)
    {
        return boatTextures;
    }

	public void myLoadTerrainTexture()
	{
		atv mc = FMLClientHandler.instance().getClient();
		bim texturemanager = mc.J();
		texturemanager.a(texturemanager.a(0));	// terrain
	}


    /**
     * Returns the entity's texture.
     */
    protected bjo a(nn entity)
    {
        // The cast relies on this renderer being used only for DorroTecEntity; any other entity
        // throws ClassCastException.
        return this.getBoatTextures((DorroTecEntity)entity);
    }




    /**
     * Translation, yaw and hit wobble are applied inside one matrix push, and the render data then
     * draws the ship's blocks in that frame.
     */
    public void renderBoat(DorroTecEntity entityBoat, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        // Time since hit and damage are both stepped back by the partial tick; damage is clamped
        // at 0, and the rock angle is applied only while timeSinceHit is positive.
        float timeSinceHit = entityBoat.getTimeSinceHit() - partialTicks;
        float damage = entityBoat.getDamageTaken() - partialTicks;

        if (damage < 0.0F)
        {
            damage = 0.0F;
        }

        if (timeSinceHit > 0.0F)
        {
            GL11.glRotatef(ls.a(timeSinceHit) * timeSinceHit * damage / 10.0F * entityBoat.getForwardDirection(), 1.0F, 0.0F, 0.0F);
        }

		DorroTecRenderData rdata = GetRenderDataForEntity(entityBoat);
		if(rdata != null)
		{
			rdata.MyRenderStuff(entityBoat);
		}





        GL11.glPopMatrix();
    }

    /**
     * Renders the given entity as a ship.
     */
    public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.renderBoat((DorroTecEntity)entity, x, y, z, yaw, partialTicks);
    }


}
