/*
 * Sets up a Delphi generation group that produces application, resource and exception units. The
 * constructor registers TargetSet's three targets and then builds a WriterLocator from them. That
 * locator first checks each element's class against MetatypeFilter, which admits ApplicationUnit,
 * ResourceUnit and ExceptionUnit, and returns null when the filter rejects the class. Only for
 * admitted elements does it fall back to the writer and delegate mappings of
 * GenerationGroupMarsAll.WriterLocatorAll. GenerationGroupMarsAll reuses this TargetSet but skips
 * the filter.
 */
package eu.de.highq.gen.ws.generation;

import com.gs.gapp.generation.basic.AbstractMetatypeFilter;
import com.gs.gapp.generation.basic.AbstractTargetSet;
import com.gs.gapp.generation.objectpascal.GenerationGroupDelphi;

import eu.de.highq.gen.ws.metamodel.ApplicationUnit;
import eu.de.highq.gen.ws.metamodel.ExceptionUnit;
import eu.de.highq.gen.ws.metamodel.ResourceUnit;

import java.util.Set;

import org.jenerateit.generationgroup.WriterLocatorI;
import org.jenerateit.target.TargetI;
import org.jenerateit.writer.WriterI;

public class GenerationGroupMars extends GenerationGroupDelphi {

	private final WriterLocatorI writerLocator; 
	
	public GenerationGroupMars() {

		super();
		
		// Has to come before the locator is created, so that getAllTargets() already holds the
		// three unit targets.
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
	
	public static class WriterLocator extends GenerationGroupMarsAll.WriterLocatorAll {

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

			// Requires a non-null element, as getClass() is called on it; elements of any class
			// the filter does not admit get no writer from this locator.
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
			
			this.addMetaTypeWithTargetGeneration(ApplicationUnit.class);
			this.addMetaTypeWithTargetGeneration(ResourceUnit.class);
			this.addMetaTypeWithTargetGeneration(ExceptionUnit.class);
		}
	}
	
	// ================================================================================================
	
	public static class TargetSet extends AbstractTargetSet {

		private static final long serialVersionUID = -1340558378483183700L;
		
		public TargetSet() {
			this.add(ApplicationUnitTarget.class);
			this.add(ResourceUnitTarget.class);
			this.add(ExceptionUnitTarget.class);
		}
	}
	
}
