// Stand-in for the framework: media types named in the Consumes and Produces options.
package com.gs.gapp.dsl.rest;

public enum MediaTypeEnum {
	JSON("application/json"), XML("application/xml");

	private final String mediaType;

	private MediaTypeEnum(String mediaType) {
		this.mediaType = mediaType;
	}

	/**
	 * @return the media type as a Pascal string literal, e.g. 'application/json'
	 */
	public String getMediaTypeAsString() {
		return "'" + mediaType + "'";
	}

	/**
	 * @return the media type with that enum name or media type, ignoring case, or null
	 */
	public static MediaTypeEnum get(String name) {
		for (MediaTypeEnum mediaTypeEnum : values()) {
			if (mediaTypeEnum.name().equalsIgnoreCase(name) || mediaTypeEnum.mediaType.equalsIgnoreCase(name)) {
				return mediaTypeEnum;
			}
		}
		return null;
	}
}
