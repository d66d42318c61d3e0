/*
 * Carries a title, its background color, an image value and the installment options for one
 * installment block in public mutable fields.
 */
package app.booking;

import com.cytavex.androidside.domain.entity.InstallmentOption;

import java.util.List;

public final class InstallmentSection {
    public String title;
    public int titleBackgroundColor;
    public String image;
    public List<InstallmentOption> installmentDetailList;
    /**
     * installmentTotalAmount and installmentCountAndAmount are not set by the constructor and stay
     * null until assigned.
     */
    public String installmentTotalAmount;
    public String installmentCountAndAmount;

    /**
     * Arguments come in the order color, image, title, list, which differs from the field order.
     */
    public InstallmentSection(int titleBackgroundColor, String image, String title,List<InstallmentOption> installmentDetailList) {
        this.title = title;
        this.titleBackgroundColor = titleBackgroundColor;
        this.image = image;
        this.installmentDetailList = installmentDetailList;
    }
}
