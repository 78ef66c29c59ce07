// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): Render, an entity's renderer.
package unnamed;

public abstract class bgm
{
	/** shadowSize */
	protected float d;

	/** doRender */
	public abstract void a(nn entity, double x, double y, double z, float yaw, float partialTicks);

	/** getEntityTexture */
	protected abstract bjo a(nn entity);
}
