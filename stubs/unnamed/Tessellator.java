// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): Tessellator. It counts the vertices
// that it hands on to GL11; no pixel is drawn, so their places are not kept.
package unnamed;

import org.lwjgl.opengl.GL11;

public class Tessellator
{
	protected int vertexCount;
	public double xOffset, yOffset, zOffset;

	public void setTranslation(double x, double y, double z)
	{
		xOffset = x;
		yOffset = y;
		zOffset = z;
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v)
	{
		++vertexCount;
	}

	public void startDrawingQuads()
	{
		vertexCount = 0;
	}

	public int draw()
	{
		int count = vertexCount;
		GL11.glDrawArrays(GL11.GL_QUADS, 0, count);
		vertexCount = 0;
		return count;
	}
}
