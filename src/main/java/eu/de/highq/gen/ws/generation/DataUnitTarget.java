/*
 * Generates the Delphi data unit. It turns on the ATTRIBUTE_FOR_MEMBER developer area on top of
 * the inherited ones, and its function writer emits the default FunctionWriter body.
 */
package eu.de.highq.gen.ws.generation;

import com.gs.gapp.generation.objectpascal.DeveloperAreaTypeEnum;
import com.gs.gapp.generation.objectpascal.target.UnitTarget;
import com.gs.gapp.generation.objectpascal.writer.FunctionWriter;
import com.gs.gapp.generation.objectpascal.writer.UnitWriter;
import com.gs.gapp.metamodel.objectpascal.member.Function;

import eu.de.highq.gen.ws.metamodel.DataUnit;

import java.util.Set;

import org.jenerateit.annotation.ModelElement;

/**
 * <p>here you can use your own writers and,
 * also use other {@link GenerationTargetI}'s child elements</p>
 *
 */
public class DataUnitTarget extends UnitTarget {
	
	@ModelElement
	private DataUnit dataUnit;
	
	
	@Override
	public Set<DeveloperAreaTypeEnum> getActiveDeveloperAreaTypes() {
		// The set returned by the parent is extended in place and returned, keeping every
		// inherited area type.
		Set<DeveloperAreaTypeEnum> activeDeveloperAreaTypes = super.getActiveDeveloperAreaTypes();
		
		activeDeveloperAreaTypes.add(DeveloperAreaTypeEnum.ATTRIBUTE_FOR_MEMBER);
		
		return activeDeveloperAreaTypes;
	}


	public static class DataUnitWriter extends UnitWriter {

	}

	public static class DataClassFunctionWriter extends FunctionWriter {

		@ModelElement
        private Function function;

		/**
		 * The generated body for data class functions comes from FunctionWriter's wMethodBody.
		 */
		protected void writeMethodImplementation() {
			String code = null;
			if(code != null && code.length() > 0) {
				wNL(code);
			}
			else {
				super.wMethodBody();
			}
		}

	}

}
