/*
 * Registers three shaped recipes with GameRegistry, one each for itemShip, station_anchor and
 * station_helm. They are built from ye stacks created once at the top.
 */
package dorrotec;

import cpw.mods.fml.common.registry.GameRegistry;

import unnamed.aqz;
import unnamed.yc;
import unnamed.ye;

public class DorroTecCrafting {
	
	public static void RegisterCraftingRecipes(DorroTec dorrotec) {
		ye planks = new ye(aqz.C);
		ye wood   = new ye(aqz.O);
		ye cloth  = new ye(aqz.ag);
		ye diamond= new ye(yc.p);
		ye gold   = new ye(yc.r);
		ye iron   = new ye(yc.q);
		ye istring= new ye(yc.M);
		// Each recipe gives three 3-character rows followed by character and stack pairs. Spaces
		// are empty slots, and every letter used in the rows needs its pair.
		GameRegistry.addRecipe(new ye(DorroTec.itemShip),
				new Object[]{
					"dcd",
					"wgw",
					"dwd",
					'w',wood,
					'c',cloth,
					'd',diamond,
					'g',gold
				});

		GameRegistry.addRecipe(new ye(DorroTec.station_anchor),
				new Object[]{
					" s ",
					" i ",
					"iii",
					's',istring,
					'i',iron
				});


		GameRegistry.addRecipe(new ye(DorroTec.station_helm),
				new Object[]{
					" p ",
					"pip",
					" p ",
					'p',planks,
					'i',iron
				});

	}

}
