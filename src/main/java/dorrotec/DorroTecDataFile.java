package dorrotec;

import cpw.mods.fml.common.FMLLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

import org.apache.commons.lang3.StringUtils;

import unnamed.ado;
import unnamed.adr;
import unnamed.js;
import unnamed.nn;

public class DorroTecDataFile{

	public static final String HEADER_MAGIC = "DorroTec Data File";
	public static final int HEADER_FORMAT = 1;
	public static final int SHIPTYPE_DEFAULT = 0;
	public static final int ENTITYID_INVALID = 0;
	public static final int SHIPID_FIRST = 1;

	public File mFile;
	public Map<Integer,ShipData> mShipList = new HashMap<Integer,ShipData>();
	public int mNextID = SHIPID_FIRST;

	public DorroTecDataFile(){
		// The path is fixed when the object is built, so an instance stays tied to the save that
		// was current at that moment.
		mFile = new File(DimensionManager.getCurrentSaveRootDirectory(), "dorrotec.dat");

		FMLLog.info("------------------------------------");
		FMLLog.info("DorroTecDataFile "+mFile.getAbsolutePath());
	}


// save/load

 	public void save(){
		CSVFile csv = new CSVFile();

		updateHeader(csv);

		// Ship lines follow HashMap iteration order, not id order; load does not depend on order
		// because each line carries its own id.
		for(ShipData o : mShipList.values()){
			csv.addLine(o.serialize());
		}

		csv.save(mFile);
	}

	public void load(){
		CSVFile csv = new CSVFile();

		FMLLog.info("DorroTecDataFile load");
		csv.load(mFile);
		// The header read from disk is replaced with the current one instead of being compared, so
		// the stored format number does not change how the file is read.
		updateHeader(csv);
		// Clearing resets mNextID to SHIPID_FIRST; addShipData then raises it to one past the
		// largest loaded id.
		clear();

		// read ShipData
		for(int i=1;i<csv.getNumLines();i++){
			addShipData(new ShipData(csv.getLine(i)));
		}
	}




// accessors

 	public void clear(){
 		mShipList.clear();
		mNextID = SHIPID_FIRST;
	}
	
	public int createNewShipId(){
		// Post-increment returns the current value and then advances it, so the first call on a
		// cleared table returns SHIPID_FIRST (1).
		return mNextID++;
	}

	public ShipData getShipData(int id){
		return mShipList.get(id);
	}

	public static int getShipIDFromPosition(int x,int z){
		int g = DorroTec.SHIPDIM_GRIDSIZE;
		// Shifting the origin back by half a cell maps any position within half a cell of a cell's
		// origin to that cell; with g = 100 and both offsets 0, x = 250 and z = 120 give ix =
		// 300/100 = 3 and iz = 170/100 = 1, so id = 1 + 3 + 10 = 14.
		int ix = (x-(DorroTec.SHIPDIM_OFFX-g/2))/g;
		int iz = (z-(DorroTec.SHIPDIM_OFFZ-g/2))/g;
		return SHIPID_FIRST+ix+iz*10;
	}

	public ShipData getShipDataFromEntityInside(nn e){
		// The entity's u and w fields, cast to int, are used as x and z; the result is null when
		// no ship has the derived id.
		int shipid = getShipIDFromPosition((int)e.u,(int)e.w);
		return getShipData(shipid);
	}

	public DorroTecEntity getShipEntityFromEntityInside(nn e){
		return getShipEntityFromShipData(getShipDataFromEntityInside(e));
	}

	public DorroTecEntity getShipEntityFromShipData(ShipData data){
		if(data==null) return null;
		MinecraftServer mServer = MinecraftServer.F();
		js world = mServer.a(data.outerdim);
		if(world==null) return null;

		// force chunk loading if not loaded
		int cx = data.chunkCoordX;
		int cz = data.chunkCoordZ;
		// When the chunk lookup returns null, c is called on the world's L() provider with the
		// same chunk coordinates before the entity search.
		adr chunk = world.e(cx,cz);
		if(chunk==null){
			FMLLog.info("DorroTecDataFile getShipEntityFromShipData : chunk = null -> FORCELOAD!");
			ado ichunkprovider = world.L();
			ichunkprovider.c(cx,cz);
		}

		DorroTecEntity e = DorroTecUtils.getShipEntityByShipDataID(data.id);
		// The id on the returned entity is checked again, and a mismatch is treated the same as no
		// entity.
		if(e==null || e.getShipDataID() != data.id){
			FMLLog.info("DorroTecDataFile getShipEntityFromShipData : couldn't find ship entity");
			return null;
		}
		return e;
	}

	public ShipData createShipData(int shiptype,nn entityShip,String owner,int outerdim){
		int id = createNewShipId();
		// Inverse of getShipIDFromPosition: id 14 gives i0 = 13, column 3 and row 1, so x = OFFX +
		// 3g and z = OFFZ + g, which map back to 14.
		int i0 = id-SHIPID_FIRST;
		int ix = i0%10;
		int iz = i0/10;
		int g = DorroTec.SHIPDIM_GRIDSIZE;
		int x = DorroTec.SHIPDIM_OFFX+g*ix;
		int y = DorroTec.SHIPDIM_OFFY;
		int z = DorroTec.SHIPDIM_OFFZ+g*iz;
		ShipData o = new ShipData(id,x,y,z,g,owner,shiptype,outerdim,entityShip.aj,entityShip.al);
		DorroTecUtils.InitNewShipBlocks(x,y,z);
		addShipData(o);
		return o;
	}

	public void addShipData(ShipData o){
		mShipList.put(o.id,o);
		// Loading id 7 makes the next new ship 8; a duplicate id replaces the earlier record in
		// the map.
		if(o.id >= mNextID){
			mNextID = o.id+1;
		}
		// A mismatch between the id and its position's id is only logged, and the record is kept.
		int eid = getShipIDFromPosition(o.x,o.z);
		if(o.id != eid){
			FMLLog.warning("DorroTec WARNING, unexpected shipid "+o.id+" (expected="+eid+")");
		}
	}




	public void updateHeader(CSVFile csv){
		csv.setLine(0,new String[]{HEADER_MAGIC,"format",""+HEADER_FORMAT});
	}

	public void updateShipChunk(DorroTecEntity e){
		DorroTecDataFile.ShipData data = getShipData(e.getShipDataID());
		if(data == null) return;
		data.chunkCoordX = e.aj;
		data.chunkCoordZ = e.al;
		// Every chunk update rewrites the whole file.
		save();
	}



// ship data object

	static public class ShipData{
		public int id;
		public int x;
		public int y;
		public int z;
		public int gridsize;
		public String owner;
		public int shiptype;
		public int outerdim;
		public int chunkCoordX;
		public int chunkCoordZ;
		public ShipData(	int _id,
							int _x, int _y, int _z, int _gridsize,
							String _owner,
							int _shiptype,
							int _outerdim,
							int _chunkCoordX,
							int _chunkCoordZ
						)
		{
			id = _id; x=_x; y=_y; z=_z;
			gridsize = _gridsize;
			owner = _owner;
			shiptype = _shiptype;
			outerdim = _outerdim; 
			chunkCoordX = _chunkCoordX;
			chunkCoordZ = _chunkCoordZ;
		}

		static public String getString(String[] csvline, int i, String sDefault){
			// A missing trailing column yields the default, so shorter lines still load.
			if(i>=csvline.length) return sDefault;
			return csvline[i];
		}

		static public int getInt(String[] csvline, int i, int iDefault){
			if(i>=csvline.length) return iDefault;
			// An empty column gives the default; any other non-numeric text makes parseInt throw
			// NumberFormatException, which load does not catch.
			if("".equals(csvline[i])) return iDefault;
			return Integer.parseInt(csvline[i]);
		}

		static public int getInt(String[] csvline, int i){
			return getInt(csvline,i,0);
		}



		/**
		 * Columns are read in the order serialize writes them; a missing owner becomes "unknown"
		 * and missing numbers become 0.
		 */
		public ShipData(String[] csvline){
			int i = 0;
			id = getInt(csvline,i++);
			x = getInt(csvline,i++);
			y = getInt(csvline,i++);
			z = getInt(csvline,i++);
			gridsize = getInt(csvline,i++);
			owner = getString(csvline,i++,"unknown");
			shiptype = getInt(csvline,i++);
			outerdim = getInt(csvline,i++);
			chunkCoordX = getInt(csvline,i++);
			chunkCoordZ = getInt(csvline,i++);
		}

		public String[] serialize(){
			return new String[]{
				""+id,
				""+x,
				""+y,
				""+z,
				""+gridsize,
				owner,
				""+shiptype,
				""+outerdim,
				""+chunkCoordX,
				""+chunkCoordZ
			};
		}

		public String toString(){
			return StringUtils.join(serialize(),",");
		}
	}




// TEST

	public void myTest(){
		FMLLog.info("-------------------- DorroTecDataFile test");

		// Round trip through the file: save, reload and then log each record.
		save();
		load();

		for(ShipData o : mShipList.values()){
			FMLLog.info("+"+o.toString());
		}
	}

};
