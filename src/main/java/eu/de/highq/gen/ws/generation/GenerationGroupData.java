/*
 * Sets up a Delphi generation group that produces only DataUnitTarget files. The constructor
 * registers the target set, then builds a writer locator from all targets. That locator first
 * checks the element's class against a filter that admits DataUnit and returns null if the filter
 * rejects it. Otherwise it falls back to the DataUnit-to-DataUnitWriter mapping inherited from
 * GenerationGroupDataAll.WriterLocatorAll. GenerationGroupDataAll uses the same target set but has
 * no filter.
 */
package eu.de.highq.gen.ws.generation;

import com.gs.gapp.generation.basic.AbstractMetatypeFilter;
import com.gs.gapp.generation.basic.AbstractTargetSet;
import com.gs.gapp.generation.objectpascal.GenerationGroupDelphi;

import eu.de.highq.gen.ws.metamodel.DataUnit;

import java.util.Set;

import org.jenerateit.generationgroup.WriterLocatorI;
import org.jenerateit.target.TargetI;
import org.jenerateit.writer.WriterI;

public class GenerationGroupData extends GenerationGroupDelphi {

	private final WriterLocatorI writerLocator; 
	
	public GenerationGroupData() {

		super();
		
		// Must run before the locator is built, since getAllTargets() is read right after and must
		// already contain DataUnitTarget.
		this.addTargetClasses(new TargetSet());
		
		this.writerLocator = new WriterLocator(this.getAllTargets());
	}

	/**
	 * @return the writerLocator
	 */
	public WriterLocatorI getWriterLocator() {
		return this.writerLocator;
	}

	// ================================================================================================
	
	public static class WriterLocator extends GenerationGroupDataAll.WriterLocatorAll {

		private final MetatypeFilter metatypeFilter = new MetatypeFilter();
		
		/**
		 * @param targetClasses
		 */
		public WriterLocator(Set<Class<? extends TargetI<?>>> targetClasses) {
			super(targetClasses);
		}

		/* (non-Javadoc)
		 * @see com.gs.gapp.generation.objectpascal.WriterLocatorDelphi#getWriterClass(java.lang.Object, java.lang.Class)
		 */
		@Override
		public Class<? extends WriterI> getWriterClass(
				Object element,
				Class<? extends TargetI<?>> targetClass) {

			// The element must be non-null, as getClass() is called on it; for any class the
			// filter does not register, this locator reports no writer.
			if(!this.metatypeFilter.isTargetGeneratedForMetaType(element.getClass())) {
				return null;
			}
			
			return super.getWriterClass(element, targetClass);
		}
	}
	
	// ================================================================================================

	public static class MetatypeFilter extends AbstractMetatypeFilter {

		public MetatypeFilter() {
			super();
			
			this.addMetaTypeWithTargetGeneration(DataUnit.class);
		}
	}
	
	// ================================================================================================
	
	public static class TargetSet extends AbstractTargetSet {

		private static final long serialVersionUID = -1340558378483183700L;
		
		public TargetSet() {
			this.add(DataUnitTarget.class);
		}
	}
}
