// Stand-in for the framework: reads the HTTP verb that a function's REST options give.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.dsl.rest.PurposeEnum;
import com.gs.gapp.dsl.rest.RestOptionEnum;
import com.gs.gapp.metamodel.basic.options.OptionDefinition.OptionValue;

import java.util.Optional;

public class ServiceModelProcessing {

	/**
	 * @return the Operation option when set, else the verb that the Purpose option means (Create and
	 *         Update: POST, or PUT when Idempotent is true; Read: GET; Delete: DELETE), else empty
	 */
	public static Optional<String> getModeledHttpVerb(Function function) {
		OptionValue operation = function.getOption(RestOptionEnum.OPERATION.getName(), String.class);
		if (operation != null && operation.getOptionValue() != null && !((String) operation.getOptionValue()).isEmpty()) {
			return Optional.of((String) operation.getOptionValue());
		}
		OptionValue purpose = function.getOption(RestOptionEnum.PURPOSE.getName(), String.class);
		PurposeEnum purposeEnum = purpose == null || purpose.getOptionValue() == null ? null
				: PurposeEnum.getByName((String) purpose.getOptionValue());
		if (purposeEnum == null) {
			return Optional.empty();
		}
		switch (purposeEnum) {
		case READ:
			return Optional.of("GET");
		case DELETE:
			return Optional.of("DELETE");
		default:
			OptionValue idempotent = function.getOption(RestOptionEnum.IDEMPOTENT.getName(), Boolean.class);
			boolean put = idempotent != null && Boolean.TRUE.equals(idempotent.getOptionValue());
			return Optional.of(put ? "PUT" : "POST");
		}
	}
}
