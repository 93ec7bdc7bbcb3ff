// Stand-in for the framework: writes a Delphi unit: uses clause, class declarations with their
// attributes and members by visibility, method implementations (each body by the writer the
// locator delegates to, else the default writer of its kind), initialization section.
package com.gs.gapp.generation.objectpascal.writer;

import com.gs.gapp.generation.objectpascal.DeveloperAreaTypeEnum;
import com.gs.gapp.generation.objectpascal.GenerationGroupDelphi;
import com.gs.gapp.generation.objectpascal.WriterLocatorDelphi;
import com.gs.gapp.generation.objectpascal.target.UnitTarget;
import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.objectpascal.AttributeUsage;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.Constructor;
import com.gs.gapp.metamodel.objectpascal.member.Destructor;
import com.gs.gapp.metamodel.objectpascal.member.Field;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Member;
import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.member.Property;
import com.gs.gapp.metamodel.objectpascal.type.structured.Clazz;

import java.util.List;
import java.util.stream.Collectors;

import org.jenerateit.writer.WriterI;

public class UnitWriter extends org.jenerateit.writer.AbstractWriter {

	@org.jenerateit.annotation.ModelElement
	private Unit unit;

	@Override
	public void transform() {
		wNL("unit ", unit.getQualifiedName(), ";");
		wNL();
		wNL("interface");
		wNL();
		if (!unit.getUses().isEmpty()) {
			wNLI("uses");
			for (int i = 0; i < unit.getUses().size(); i++) {
				wNL(unit.getUses().get(i).getUnit().getQualifiedName(), i < unit.getUses().size() - 1 ? "," : ";");
			}
			outdent();
			wNL();
		}
		if (!unit.getClasses().isEmpty()) {
			wNLI("type");
			unit.getClasses().forEach(this::wClassDeclaration);
			outdent();
		}
		wNL("implementation");
		wNL();
		for (Clazz clazz : unit.getClasses()) {
			for (Member member : clazz.getMembers()) {
				if (member instanceof Method) {
					wMethodImplementation(clazz, (Method) member);
				}
			}
		}
		if (!unit.getInitializationStatements().isEmpty()) {
			wNLI("initialization");
			unit.getInitializationStatements().forEach(this::wNL);
			outdent();
			wNL();
		}
		wNL("end.");
	}

	private void wClassDeclaration(Clazz clazz) {
		wAttributes(clazz);
		wNL(clazz.getName(), " = class", clazz.getParent() == null ? "" : "(" + clazz.getParent().getName() + ")");
		wSection(clazz, "strict private", VisibilityDirective.PRIVATE, true);
		wSection(clazz, "private", VisibilityDirective.PRIVATE, false);
		wSection(clazz, "public", VisibilityDirective.PUBLIC, false);
		wNL("end;");
		wNL();
	}

	private void wSection(Clazz clazz, String heading, VisibilityDirective visibility, boolean strict) {
		List<Member> members = clazz.getMembers().stream()
				.filter(m -> m.getVisibility() == visibility && (m.isStrict() && visibility != VisibilityDirective.PUBLIC) == strict)
				.sorted((a, b) -> kindOrder(a) - kindOrder(b)).collect(Collectors.toList());
		boolean developerArea = getTarget() instanceof UnitTarget && ((UnitTarget) getTarget())
				.getActiveDeveloperAreaTypes().contains(DeveloperAreaTypeEnum.ATTRIBUTE_FOR_MEMBER);
		if (!members.isEmpty()) {
			wNLI(heading);
			for (Member member : members) {
				if (member.getBody() != null) {
					member.getBody().lines().forEach(line -> wNL("/// ", line));
				}
				String areaName = clazz.getName() + "." + member.getName() + ".attributes";
				if (developerArea) {
					wComment("DA-START " + areaName);
				}
				wAttributes(member);
				if (developerArea) {
					wComment("DA-END " + areaName);
				}
				wMemberDeclaration(member);
			}
			outdent();
		}
	}

	private static int kindOrder(Member member) {
		return member instanceof Field ? 0 : member instanceof Property ? 1 : 2;
	}

	private void wAttributes(ModelElement element) {
		element.getAnnotations().forEach(a -> wNL(attributeText(a)));
	}

	private static String attributeText(ModelElementI annotation) {
		AttributeUsage usage = (AttributeUsage) annotation;
		String arguments = usage.getArguments().isEmpty() ? "" : "(" + String.join(", ", usage.getArguments()) + ")";
		return "[" + usage.getAttribute().getName().replaceFirst("Attribute$", "") + arguments + "]";
	}

	private void wMemberDeclaration(Member member) {
		if (member instanceof Field) {
			wNL(member.getName(), ": ", ((Field) member).getType().getName(), ";");
		} else if (member instanceof Property) {
			Property property = (Property) member;
			ModelElementI read = property.getFieldOrMethodForRead();
			wNL("property ", property.getName(), ": ", property.getType().getName(), read == null ? "" : " read " + read.getName(), ";");
		} else {
			Method method = (Method) member;
			String directives = method.getDirectives().stream().map(d -> " " + d.name().toLowerCase() + ";").collect(Collectors.joining());
			wNL(kind(method), " ", signature(method, method.getName(), true), directives);
		}
	}

	private void wMethodImplementation(Clazz clazz, Method method) {
		wNL(kind(method), " ", signature(method, clazz.getName() + "." + method.getName(), false));
		Class<? extends WriterI> writerClass = getTarget().getWriterLocator() instanceof WriterLocatorDelphi
				? ((WriterLocatorDelphi) getTarget().getWriterLocator()).getDelegateWriterClass(method, getTarget().getClass())
				: null;
		if (writerClass == null) {
			writerClass = method instanceof Constructor ? ConstructorWriter.class
					: method instanceof Destructor ? DestructorWriter.class
					: method instanceof Function ? FunctionWriter.class : MethodWriter.class;
		}
		MethodWriter writer = (MethodWriter) GenerationGroupDelphi.create(writerClass, method);
		writer.setTarget(getTarget());
		writer.transform();
		wNL();
	}

	private static String kind(Method method) {
		return method instanceof Constructor ? "constructor" : method instanceof Destructor ? "destructor"
				: method instanceof Function ? "function" : "procedure";
	}

	/**
	 * @return name, parameters and result type; declarations also name the parameters' attributes
	 *         and default values
	 */
	private static String signature(Method method, String name, boolean declaration) {
		StringBuilder result = new StringBuilder(name);
		if (!method.getParameters().isEmpty()) {
			result.append(method.getParameters().stream().map(p -> parameterText(p, declaration)).collect(Collectors.joining("; ", "(", ")")));
		}
		if (method instanceof Function && ((Function) method).getReturnType() != null) {
			result.append(": ").append(((Function) method).getReturnType().getName());
		}
		return result.append(";").toString();
	}

	private static String parameterText(Parameter parameter, boolean declaration) {
		StringBuilder result = new StringBuilder();
		if (declaration) {
			parameter.getAnnotations().forEach(a -> result.append(attributeText(a)).append(" "));
		}
		parameter.getKeywords().forEach(k -> result.append(k.name().toLowerCase()).append(" "));
		result.append(parameter.getName()).append(": ").append(parameter.getType().getName());
		if (declaration && parameter.getDefaultValue() != null) {
			result.append(" = ").append(parameter.getDefaultValue());
		}
		return result.toString();
	}
}
