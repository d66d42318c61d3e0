/*
 * A shared one-argument Kotlin lambda that prints a Throwable's stack trace and returns Unit.
 */
package app.zalmefen;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class StackTraceLogger extends kotlin.jvm.internal.Lambda implements Function1 {
	public static final StackTraceLogger INSTANCE = new StackTraceLogger();

	public StackTraceLogger() {
		super(1);
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		// A non-Throwable argument fails at this cast, while a null argument passes the cast and
		// then fails the check below.
		Throwable throwable = (Throwable) obj;
		Intrinsics.checkNotNullParameter(throwable, "obj");
		throwable.printStackTrace();
		return Unit.INSTANCE;
	}
}
