/*
 * Command class whose handler passes the sender's player to DorroTecUtils.addNewShip; a() returns
 * 0 here.
 */
package dorrotec;

import unnamed.ad;
import unnamed.z;

public class DorroTecCommandAdd extends z {

	@Override
	public String c() {
		return "dorrotec-add";
	}

	@Override
	public String c(ad sender) {
		return "commands.dorrotec-add.usage";
	}

	@Override
	public int a() {
		return 0;
	}

	@Override
	public void b(ad sender, String[] args) {
		DorroTecUtils.addNewShip(DorroTecUtils.getPlayerByCmdSender(sender));
	}

}
