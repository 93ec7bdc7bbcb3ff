// Stand-in for the framework: finds the writer of an element in a target from the
// generation-decision mappers, and the writer of a method body inside a target from the
// delegation mappers.
package com.gs.gapp.generation.objectpascal;

import com.gs.gapp.generation.basic.WriterMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.jenerateit.generationgroup.WriterLocatorI;
import org.jenerateit.target.TargetI;
import org.jenerateit.writer.WriterI;

public class WriterLocatorDelphi implements WriterLocatorI {

	private final Set<Class<? extends TargetI<?>>> targetClasses;
	private final List<WriterMapper> generationDecisionMappers = new ArrayList<>();
	private final List<WriterMapper> writerDelegationMappers = new ArrayList<>();

	public WriterLocatorDelphi(Set<Class<? extends TargetI<?>>> targetClasses) {
		this.targetClasses = targetClasses;
	}

	@Override
	public Class<? extends WriterI> getWriterClass(Object element, Class<? extends TargetI<?>> targetClass) {
		return targetClasses.contains(targetClass) ? find(generationDecisionMappers, element, targetClass) : null;
	}

	/**
	 * @return the writer mapped for writing the element inside the target, or null
	 */
	public Class<? extends WriterI> getDelegateWriterClass(Object element, Class<?> targetClass) {
		return find(writerDelegationMappers, element, targetClass);
	}

	private static Class<? extends WriterI> find(List<WriterMapper> mappers, Object element, Class<?> targetClass) {
		return mappers.stream().map(m -> m.getWriterClass(element, targetClass)).filter(Objects::nonNull).findFirst().orElse(null);
	}

	protected void addWriterMapperForGenerationDecision(WriterMapper writerMapper) {
		generationDecisionMappers.add(writerMapper);
	}

	protected void addWriterMapperForWriterDelegation(WriterMapper writerMapper) {
		writerDelegationMappers.add(writerMapper);
	}
}
