/*
 * Two-value status, OK or FAIL, plus an empty companion holder.
 */
package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Status {
	OK ,
	FAIL ;

	public static final StatusCompanion Companion = new StatusCompanion( null );

	public static final class StatusCompanion {
		public StatusCompanion ( DefaultConstructorMarker marker ) {}
	}
}
