package dorrotec;

import net.minecraft.server.MinecraftServer;

import unnamed.EntityPlayer;
import unnamed.abw;
import unnamed.jv;
import unnamed.nn;

/**
 * The ship in the outer world; its inside is its cell in the ship dimension.
 * Drawn like a boat, it wobbles when hit and doesn't break.
 */
public class DorroTecEntity extends nn
{
	private int shipDataID = DorroTecDataFile.ENTITYID_INVALID;
	private int timeSinceHit = 0;
	private float damageTaken = 0F;
	private int forwardDirection = 1;
	private EntityPlayer lastRider;

	public DorroTecEntity(abw world)
	{
		super(world);
	}

	public int getShipDataID()
	{
		return shipDataID;
	}

	public void setShipDataID(int id)
	{
		shipDataID = id;
	}

	public int getTimeSinceHit()
	{
		return timeSinceHit;
	}

	public float getDamageTaken()
	{
		return damageTaken;
	}

	public int getForwardDirection()
	{
		return forwardDirection;
	}

	public void setLastRider(EntityPlayer player)
	{
		lastRider = player;
	}

	/**
	 * Right-click: the player enters the ship, standing on the deck of its cell.
	 */
	@Override
	public boolean interactFirst(EntityPlayer player)
	{
		if (player.worldObj.isRemote)
			return true;

		DorroTecDataFile.ShipData data = DorroTec.instance.datafile.getShipData(shipDataID);
		if (data == null)
			return false;

		jv p = (jv) player;
		MinecraftServer mServer = MinecraftServer.F();
		p.ao = 10;
		p.a.a(data.x + 8, data.y, data.z + 8, 0f, 0f);
		p.b.af().transferPlayerToDimension(p, DorroTec.dimensionId, new DorroTecTeleporter(mServer.a(DorroTec.dimensionId), true));
		return true;
	}

	@Override
	public boolean attackEntityFrom(nn attacker, float amount)
	{
		forwardDirection = -forwardDirection;
		timeSinceHit = 10;
		damageTaken += amount;
		return true;
	}

	@Override
	public void onUpdate()
	{
		super.onUpdate();

		if (timeSinceHit > 0)
			--timeSinceHit;
		if (damageTaken > 0)
			--damageTaken;

		// driven by its rider, at the same height
		if (o != null)
			setPosition(u + o.x, v, w + o.z);

		DorroTecDataFile.ShipData data = DorroTec.instance.datafile.getShipData(shipDataID);
		if (data != null && (data.chunkCoordX != aj || data.chunkCoordZ != al))
			DorroTec.instance.datafile.updateShipChunk(this);
	}
}
