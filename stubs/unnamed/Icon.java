// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): a texture's place in its atlas.
package unnamed;

public interface Icon
{
	float getMinU();

	float getMaxU();

	float getMinV();

	float getMaxV();
}
