// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): Entity.
package unnamed;

public class nn
{
	public abw worldObj;
	// position; u,v,w = posX,posY,posZ = U,V,W, kept equal by setPosition
	public double u, v, w, U, V, W, posX, posY, posZ;
	// motion
	public double x, y, z;
	public float A;
	public float T;
	public int ao, timeUntilPortal;
	public int ar, dimension;
	public int aj, al;
	public nn n, ridingEntity, o, riddenByEntity;

	public nn(abw world)
	{
		worldObj = world;
	}

	public void setPosition(double px, double py, double pz)
	{
		u = U = posX = px;
		v = V = posY = py;
		w = W = posZ = pz;
		aj = ls.c(px) >> 4;
		al = ls.c(pz) >> 4;
		if (o != null)
			o.setPosition(px, py, pz);
	}

	/** setLocationAndAngles */
	public void b(double px, double py, double pz, float yaw, float pitch)
	{
		setPosition(px, py, pz);
		A = yaw;
	}

	public void mountEntity(nn mount)
	{
		if (n != null)
			n.o = n.riddenByEntity = null;
		n = ridingEntity = mount;
		if (mount != null)
		{
			mount.o = mount.riddenByEntity = this;
			setPosition(mount.u, mount.v, mount.w);
		}
	}

	/** counts down the portal timer: ao and timeUntilPortal are one field in the game, so the larger holds */
	public void onUpdate()
	{
		ao = timeUntilPortal = Math.max(Math.max(ao, timeUntilPortal) - 1, 0);
	}

	public boolean interactFirst(EntityPlayer player)
	{
		return false;
	}

	public boolean attackEntityFrom(nn attacker, float amount)
	{
		return false;
	}
}
