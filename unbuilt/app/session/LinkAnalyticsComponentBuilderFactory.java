/*
 * Builds link analytics components on demand, giving each new component the form activity
 * view-model component it was created with, so its dependencies come from that parent.
 */
package app.session;

public final class LinkAnalyticsComponentBuilderFactory
    implements linkinjection.LinkAnalyticsComponentBuilder {
  private final FormActivityViewModelComponentImpl formActivityViewModelComponentImpl;

  public LinkAnalyticsComponentBuilderFactory(FormActivityViewModelComponentImpl formActivityViewModelComponentImpl) {
    this.formActivityViewModelComponentImpl = formActivityViewModelComponentImpl;
  }

  @Override
  public final linkinjection.LinkAnalyticsComponent build() {
    return new LinkAnalyticsComponentImpl(formActivityViewModelComponentImpl);
  }
}
