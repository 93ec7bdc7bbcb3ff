/*
 * Generates the Delphi application unit that starts a MARS engine and its HTTP server. Each nested
 * writer gets one member of ApplicationClass and maps the member name to an enum entry through
 * fromString. The constructor writer emits engine and server creation, application registration
 * and server activation. The destructor writer frees the engine, and the function writer emits the
 * base path getter. Names that match no entry fall back to the inherited wMethodBody, and entries
 * a writer does not handle throw WriterException.
 */
package eu.de.highq.gen.ws.generation;

import com.gs.gapp.generation.objectpascal.target.UnitTarget;
import com.gs.gapp.generation.objectpascal.writer.ConstructorWriter;
import com.gs.gapp.generation.objectpascal.writer.DestructorWriter;
import com.gs.gapp.generation.objectpascal.writer.FunctionWriter;
import com.gs.gapp.generation.objectpascal.writer.UnitWriter;
import com.gs.gapp.metamodel.objectpascal.member.Constructor;
import com.gs.gapp.metamodel.objectpascal.member.Destructor;
import com.gs.gapp.metamodel.objectpascal.member.Field;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.product.ServiceApplication;

import eu.de.highq.gen.ws.metamodel.ApplicationClass;
import eu.de.highq.gen.ws.metamodel.ApplicationUnit;
import eu.de.highq.gen.ws.metamodel.ResourceUnit;

import org.jenerateit.annotation.ModelElement;
import org.jenerateit.util.StringTools;
import org.jenerateit.writer.WriterException;

/**
 * <p>here you can use your own writers and,
 * also use other {@link GenerationTargetI}'s child elements</p>
 *
 */
public class ApplicationUnitTarget extends UnitTarget {

	/**
	 * Injected by the generator as the unit this target writes.
	 */
	@ModelElement
	private ApplicationUnit applicationUnit;

	/**
	 * Writes the body of the application class constructor.
	 */
	public static class ApplicationClassConstructorWriter extends ConstructorWriter {

		@ModelElement
        private Constructor constructor;

		/**
		 * Created on first use by getGenerationGroupOptions and then reused.
		 */
		private GenerationGroupMarsOptions generationGroupOptions;


		protected ApplicationClass getApplicationClass() {
			// The cast assumes the constructor belongs to an ApplicationClass.
			return (ApplicationClass)constructor.getOwner();
		}


		protected ApplicationUnit getApplicationUnit() {
			return (ApplicationUnit)getApplicationClass().getDeclaringUnit();
		}


		protected ServiceApplication getServiceApplication() {
			return getApplicationUnit().getOriginatingElement(ServiceApplication.class);
		}


		protected Field getEngineField() {
			// Resolves the ENGINE property to its read accessor; the cast assumes that accessor is
			// a field rather than a getter method.
			return (Field)getApplicationClass().getProperty(ApplicationClass.FieldEnum.ENGINE.getName()).getFieldOrMethodForRead();
		}


		protected Field getServerField() {
			return (Field)getApplicationClass().getProperty(ApplicationClass.FieldEnum.SERVER.getName()).getFieldOrMethodForRead();
		}


		protected void writeMethodImplementation() {
			boolean written = false;

			// A constructor name that matches no entry gives null, which skips the switch and
			// writes the default body.
			ApplicationClass.ConstructorEnum constructorEnum = ApplicationClass.ConstructorEnum.fromString(constructor.getName());

			if(constructorEnum != null) {
				switch (constructorEnum) {
				case CREATE_ENGINE:
					String defaultAppPath = getServiceApplication().getName();
					String effectiveAppPath = getGenerationGroupOptions().getCombinedApplicationPath(defaultAppPath);

					if (!effectiveAppPath.startsWith("/")) {

						effectiveAppPath = new StringBuilder("/").append(effectiveAppPath).toString();
					}

					// Builds a Delphi open array literal with one quoted pattern per resource
					// unit, its qualified name plus ".*". Two units "U.A" and "U.B" give "[",
					// newline, "    'U.A.*', ", newline, "    'U.B.*']"; with no resource units
					// the result is "[]".
					StringBuilder resourcesPatternArray = new StringBuilder("[");

					if(!getApplicationUnit().getResourceUnits().isEmpty()) {
						String indentation = "    ";

						for (ResourceUnit resourcesUnit : getApplicationUnit().getResourceUnits()) {

							// A length of 1 means only "[" has been written so far, so the first
							// pattern gets no leading comma.
							if(resourcesPatternArray.length() != 1) {
								// not the first element in the array
								resourcesPatternArray.append(", ");
							}

							resourcesPatternArray.append(StringTools.NEWLINE).append(indentation).append("'").append(resourcesUnit.getQualifiedName()).append(".*'"); 
						}
					}

					resourcesPatternArray.append("]");

					// The emitted body wraps engine setup in try/except. The except part frees the
					// engine and re-raises, so a failure in server creation, application
					// registration or activation does not leave the engine allocated.
					wNLI(
					"begin");
					wNL(
							getEngineField().getName(), " := TMARSEngine.Create;");
					wNLI(
					"try");
					wComment(
					"Engine configuration");
					wNL(
							getEngineField().getName(), ".Parameters.LoadFromIniFile;");
					wNL(
							getServerField().getName(), " := TMARShttpServerIndy.Create(", getEngineField().getName(), ");");
					wNL();
					wComment(
					"Application configuration");
					// Registers the application under its name, passing the class's GET_BASE_PATH
					// method and the pattern array built above.
					wNL(
							getEngineField().getName(), ".AddApplication('", getServiceApplication().getName(), "', Self.", ApplicationClass.MethodEnum.GET_BASE_PATH.getName() ,", ", resourcesPatternArray, ");");
					// These two lines are emitted as comments into the generated Delphi source.
					wComment(
					"TODO Application configuration, where to read it from?");
					wComment(
					"TMARSFireDAC.LoadConnectionDefs(FEngine.Parameters, 'FireDAC');");
					wNL();
					wNL(
							getServerField().getName(), ".Active := True;");
					// Drops the indentation of the try block so that "except" lines up with "try".
					outdent();
					wNLI(
					"except");
					wNL(
							getEngineField().getName(), ".Free;");
					// Clears the field, so the destructor that runs after a failed constructor
					// does not free the engine a second time.
					wNL(
							getEngineField().getName(), " := nil;");
					wNLO(
					"raise;");
					wNLO(
					"end;");
					wNL(
					"end;");

					// Only CREATE_ENGINE writes a custom body; DESTROY_ENGINE belongs to the
					// destructor writer.
					written = true;
					break;
				case DESTROY_ENGINE:
					// empty, since this is handled by the destructor
					break;
				default:
					// Any other entry aborts generation of this member with a WriterException.
					throw new WriterException(new StringBuilder("unhandled constructor enum entry:").append(constructorEnum).toString());
				}
			}

			// Also covers the case where the constructor name matched no entry.
			if(!written) {
				super.wMethodBody();
			}
		}


		@Override
		public GenerationGroupMarsOptions getGenerationGroupOptions() {
			if(generationGroupOptions == null) {
				generationGroupOptions = new GenerationGroupMarsOptions(this);
			}

			return generationGroupOptions;
		}


	}

	/**
	 * Writes the bodies of the application class's functions; GET_BASE_PATH is the only one
	 * handled.
	 */
	public static class ApplicationClassFunctionWriter extends FunctionWriter {

		@ModelElement
		private Function function;

		private GenerationGroupMarsOptions generationGroupOptions;


		protected ApplicationClass getApplicationClass() {
			return (ApplicationClass)function.getOwner();
		}


		protected ApplicationUnit getApplicationUnit() {
			return (ApplicationUnit)getApplicationClass().getDeclaringUnit();
		}


		protected ServiceApplication getServiceApplication() {
			return getApplicationUnit().getOriginatingElement(ServiceApplication.class);
		}


		protected Field getEngineField() {
			return (Field)getApplicationClass().getProperty(ApplicationClass.FieldEnum.ENGINE.getName()).getFieldOrMethodForRead();
		}


		protected Field getServerField() {
			return (Field)getApplicationClass().getProperty(ApplicationClass.FieldEnum.SERVER.getName()).getFieldOrMethodForRead();
		}


		protected void writeMethodImplementation() {
			boolean written = false;

			// A function name that matches no entry gives null, and the default body is written
			// instead.
			ApplicationClass.MethodEnum methodEnum = ApplicationClass.MethodEnum.fromString(function.getName());

			if(methodEnum != null) {
				switch (methodEnum) {
				case GET_BASE_PATH:
					String defaultAppPath = getServiceApplication().getName();
					// The path from the options always gets a leading "/"; if it returns "shop",
					// the emitted line is "Result := '/shop';".
					String effectiveAppPath = getGenerationGroupOptions().getCombinedApplicationPath(defaultAppPath);

					if (!effectiveAppPath.startsWith("/")) {

						effectiveAppPath = new StringBuilder("/").append(effectiveAppPath).toString();
					}

					wNLI(
					"begin");
					wNL(
							"Result := '", effectiveAppPath, "';");
					wONL(
					"end;");

					written = true;
					break;
				default:
					// Any MethodEnum entry other than GET_BASE_PATH throws instead of producing a
					// body.
					throw new WriterException(new StringBuilder("unhandled method enum entry:").append(methodEnum).toString());
				}
			}

			if(!written) {
				super.wMethodBody();
			}
		}


		@Override
		public GenerationGroupMarsOptions getGenerationGroupOptions() {
			if(generationGroupOptions == null) {
				generationGroupOptions = new GenerationGroupMarsOptions(this);
			}

			return generationGroupOptions;
		}

	}

	/**
	 * Adds nothing to UnitWriter.
	 */
	public static class ApplicationUnitWriter extends UnitWriter {

	}

	/**
	 * Writes the application class destructor body, matching the destructor name against
	 * ConstructorEnum.
	 */
	public static class ApplicationClassDestructorWriter extends DestructorWriter {

		@ModelElement
        private Destructor destructor;


		protected ApplicationClass getApplicationClass() {
			return (ApplicationClass)destructor.getOwner();
		}


		protected ApplicationUnit getApplicationUnit() {
			return (ApplicationUnit)getApplicationClass().getDeclaringUnit();
		}


		protected ServiceApplication getServiceApplication() {
			return getApplicationUnit().getOriginatingElement(ServiceApplication.class);
		}


		protected Field getEngineField() {
			return (Field)getApplicationClass().getProperty(ApplicationClass.FieldEnum.ENGINE.getName()).getFieldOrMethodForRead();
		}


		protected Field getServerField() {
			return (Field)getApplicationClass().getProperty(ApplicationClass.FieldEnum.SERVER.getName()).getFieldOrMethodForRead();
		}


		protected void writeMethodImplementation() {
			boolean written = false;

			ApplicationClass.ConstructorEnum constructorEnum = ApplicationClass.ConstructorEnum.fromString(destructor.getName());

			if(constructorEnum != null) {
				switch (constructorEnum) {
				case DESTROY_ENGINE:
					wNLI(
					"begin");
					// Frees the engine field. Delphi's Free does nothing on nil, so this still
					// works after the constructor's except block has cleared the field.
					wNLO(
							getEngineField().getName(), ".Free;");
					wNL(
					"end;");

					written = true;
					break;
				case CREATE_ENGINE:
					// empty, since this is handled by the constructor
					break;
				default:
					// Any other entry aborts generation with a WriterException.
					throw new WriterException(new StringBuilder("unhandled constructor enum entry:").append(constructorEnum).toString());
				}
			}

			if(!written) {
				super.wMethodBody();
			}
		}
	}

}
