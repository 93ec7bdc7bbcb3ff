// Stand-in for the framework: the target of a Delphi unit; no developer areas are active unless a
// subclass adds them.
package com.gs.gapp.generation.objectpascal.target;

import com.gs.gapp.generation.basic.target.BasicTextTarget;
import com.gs.gapp.generation.objectpascal.DeveloperAreaTypeEnum;
import com.gs.gapp.metamodel.objectpascal.Unit;

import java.util.EnumSet;
import java.util.Set;

public class UnitTarget extends BasicTextTarget<Unit> {

	public Set<DeveloperAreaTypeEnum> getActiveDeveloperAreaTypes() {
		return EnumSet.noneOf(DeveloperAreaTypeEnum.class);
	}
}
