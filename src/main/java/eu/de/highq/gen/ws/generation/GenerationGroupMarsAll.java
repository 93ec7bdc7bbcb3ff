/*
 * Sets up the unfiltered Mars generation group over the same three targets as GenerationGroupMars.
 * Its WriterLocatorAll registers two kinds of mappings. Generation-decision mappers tie each unit
 * model type to its target and top-level writer. Writer-delegation mappers choose the
 * ApplicationUnitTarget writers for constructors, destructors and functions of the Object Pascal
 * metamodel. GenerationGroupMars.WriterLocator extends this locator, so both groups share these
 * mappings.
 */
package eu.de.highq.gen.ws.generation;

import com.gs.gapp.generation.basic.WriterMapper;
import com.gs.gapp.generation.objectpascal.GenerationGroupDelphi;
import com.gs.gapp.generation.objectpascal.WriterLocatorDelphi;
import com.gs.gapp.metamodel.objectpascal.member.Constructor;
import com.gs.gapp.metamodel.objectpascal.member.Destructor;
import com.gs.gapp.metamodel.objectpascal.member.Function;

import eu.de.highq.gen.ws.metamodel.ApplicationUnit;
import eu.de.highq.gen.ws.metamodel.ExceptionUnit;
import eu.de.highq.gen.ws.metamodel.ResourceUnit;

import java.util.Set;

import org.jenerateit.generationgroup.WriterLocatorI;
import org.jenerateit.target.TargetI;

public class GenerationGroupMarsAll extends GenerationGroupDelphi {
	
	private final WriterLocatorI writerLocator; 
	
	public GenerationGroupMarsAll() {

		super();
		
		this.addTargetClasses(new GenerationGroupMars.TargetSet());
		
		// Created after the targets are added so getAllTargets() includes all three unit targets.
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

			// One mapper per unit type; each pairs the model class with the target it is generated
			// in and the writer that renders it, matching the three entries of
			// GenerationGroupMars.TargetSet.
			this.addWriterMapperForGenerationDecision(new WriterMapper(ApplicationUnit.class, ApplicationUnitTarget.class, ApplicationUnitTarget.ApplicationUnitWriter.class));
			this.addWriterMapperForGenerationDecision(new WriterMapper(ResourceUnit.class, ResourceUnitTarget.class, ResourceUnitTarget.ResourceUnitWriter.class));
			this.addWriterMapperForGenerationDecision(new WriterMapper(ExceptionUnit.class, ExceptionUnitTarget.class, ExceptionUnitTarget.ExceptionUnitWriter.class));
			
			// writer-delegates for the ApplicationUnitTarget:
			this.addWriterMapperForWriterDelegation(new WriterMapper(Constructor.class, ApplicationUnitTarget.class, ApplicationUnitTarget.ApplicationClassConstructorWriter.class));
			this.addWriterMapperForWriterDelegation(new WriterMapper(Destructor.class, ApplicationUnitTarget.class, ApplicationUnitTarget.ApplicationClassDestructorWriter.class));
			this.addWriterMapperForWriterDelegation(new WriterMapper(Function.class, ApplicationUnitTarget.class, ApplicationUnitTarget.ApplicationClassFunctionWriter.class));
		}
	}

}
