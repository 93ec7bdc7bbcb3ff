/*
 * Sets up a Delphi generation group with the same DataUnitTarget set as GenerationGroupData but
 * with an unfiltered writer locator. Its WriterLocatorAll maps DataUnit elements in DataUnitTarget
 * to DataUnitTarget.DataUnitWriter for the generation decision. Its getWriterClass override passes
 * every call straight to WriterLocatorDelphi.
 */
package eu.de.highq.gen.ws.generation;

import com.gs.gapp.generation.basic.WriterMapper;
import com.gs.gapp.generation.objectpascal.GenerationGroupDelphi;
import com.gs.gapp.generation.objectpascal.WriterLocatorDelphi;

import eu.de.highq.gen.ws.metamodel.DataUnit;

import java.util.Set;

import org.jenerateit.generationgroup.WriterLocatorI;
import org.jenerateit.target.TargetI;
import org.jenerateit.writer.WriterI;

public class GenerationGroupDataAll extends GenerationGroupDelphi {

	private final WriterLocatorI writerLocator; 
	
	public GenerationGroupDataAll() {

		super();
		
		this.addTargetClasses(new GenerationGroupData.TargetSet());
		
		// Built after the target set is added so the locator sees DataUnitTarget among
		// getAllTargets().
		this.writerLocator = new WriterLocatorAll(this.getAllTargets());
	}

	/**
	 * @return the writerLocator
	 */
	public WriterLocatorI getWriterLocator() {
		return this.writerLocator;
	}

	// ================================================================================================
	
	public static class WriterLocatorAll extends WriterLocatorDelphi {

		public WriterLocatorAll(Set<Class<? extends TargetI<?>>> targetClasses) {
			super(targetClasses);

			// GenerationGroupData.WriterLocator inherits this mapper too, but consults it only
			// after its metatype filter accepts the element.
			this.addWriterMapperForGenerationDecision(new WriterMapper(DataUnit.class, DataUnitTarget.class, DataUnitTarget.DataUnitWriter.class));

		}

		/* (non-Javadoc)
		 * @see com.gs.gapp.generation.objectpascal.WriterLocatorDelphi#getWriterClass(java.lang.Object, java.lang.Class)
		 */
		@Override
		public Class<? extends WriterI> getWriterClass(Object element,
				Class<? extends TargetI<?>> targetClass) {
			
			return super.getWriterClass(element, targetClass);
		}
	}
	
	// ================================================================================================
	
}
