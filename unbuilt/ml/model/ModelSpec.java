/*
 * Describes one model use case. The use case, asset and rule URIs, version id and thresholds are
 * fixed at construction. The loaded model, rule file and post-execute callback start null and are
 * filled in later through setters, so readers must handle null until then.
 */
package ml.model;

import java.io.File;

public final class ModelSpec
{
    public static final ModelSpecCompanion Companion = new ModelSpecCompanion(0);
    private String assetUri;
    private MlModel model;
    private Runnable onPostExecute;
    private File ruleFile;
    private String ruleUri;
    /**
     * Kept and returned by reference, so callers share and can modify the same array.
     */
    private float[] thresholds;
    private String useCase;
    private int versionId;

    public ModelSpec(final String useCase, final String assetUri, final String ruleUri, final int versionId, final float[] thresholds) {
        this.useCase = useCase;
        this.assetUri = assetUri;
        this.ruleUri = ruleUri;
        this.versionId = versionId;
        this.thresholds = thresholds;
    }

    /**
     * Static accessor, so code holding a spec can read the callback without an instance call.
     */
    public static final Runnable getOnPostExecute(final ModelSpec spec) {
        return spec.onPostExecute;
    }

    public final String getAssetUri() {
        return this.assetUri;
    }

    public final MlModel getModel() {
        return this.model;
    }

    public final File getRuleFile() {
        return this.ruleFile;
    }

    public final String getRuleUri() {
        return this.ruleUri;
    }

    public final float[] getThresholds() {
        return this.thresholds;
    }

    public final String getUseCase() {
        return this.useCase;
    }

    public final int getVersionId() {
        return this.versionId;
    }

    public final void setModel(final MlModel model) {
        this.model = model;
    }

    public final void setOnPostExecute(final Runnable onPostExecute) {
        this.onPostExecute = onPostExecute;
    }

    public final void setRuleFile(final File ruleFile) {
        this.ruleFile = ruleFile;
    }
}
