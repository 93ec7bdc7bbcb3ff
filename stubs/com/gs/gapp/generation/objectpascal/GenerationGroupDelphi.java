// Stand-in for the framework: a generation group. Host entry generate(...) writes each element
// into each target class that the writer locator gives a writer for, as "<qualified unit
// name>.pas".
package com.gs.gapp.generation.objectpascal;

import com.gs.gapp.generation.basic.target.BasicTextTarget;
import com.gs.gapp.metamodel.objectpascal.Unit;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.jenerateit.annotation.ModelElement;
import org.jenerateit.generationgroup.WriterLocatorI;
import org.jenerateit.target.TargetI;
import org.jenerateit.writer.AbstractWriter;
import org.jenerateit.writer.WriterI;

public class GenerationGroupDelphi {

	private final Set<Class<? extends TargetI<?>>> targetClasses = new LinkedHashSet<>();

	public void addTargetClasses(Set<Class<? extends TargetI<?>>> targetClasses) {
		this.targetClasses.addAll(targetClasses);
	}

	public Set<Class<? extends TargetI<?>>> getAllTargets() {
		return targetClasses;
	}

	public WriterLocatorI getWriterLocator() {
		return new WriterLocatorDelphi(getAllTargets());
	}

	/**
	 * Host entry: writes the elements.
	 *
	 * @return file name to file text, in writing order
	 */
	public Map<String, String> generate(Collection<?> elements, Map<String, Serializable> options) {
		Map<String, String> files = new LinkedHashMap<>();
		WriterLocatorI writerLocator = getWriterLocator();
		for (Object element : elements) {
			for (Class<? extends TargetI<?>> targetClass : getAllTargets()) {
				Class<? extends WriterI> writerClass = writerLocator.getWriterClass(element, targetClass);
				if (writerClass != null) {
					BasicTextTarget<?> target = (BasicTextTarget<?>) create(targetClass, element);
					target.setContext(options, writerLocator);
					AbstractWriter writer = (AbstractWriter) create(writerClass, element);
					writer.setTarget(target);
					writer.transform();
					files.put(((Unit) element).getQualifiedName() + ".pas", target.getText().toString());
				}
			}
		}
		return files;
	}

	/**
	 * Makes a target or writer and sets its fields marked {@link ModelElement} that can hold the
	 * element to the element.
	 */
	public static <T> T create(Class<T> clazz, Object element) {
		try {
			java.lang.reflect.Constructor<T> constructor = clazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			T instance = constructor.newInstance();
			for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					if (field.isAnnotationPresent(ModelElement.class) && field.getType().isInstance(element)) {
						field.setAccessible(true);
						field.set(instance, element);
					}
				}
			}
			return instance;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create " + clazz.getName(), e);
		}
	}
}
