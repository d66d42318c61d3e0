package phone;

/**
 * One entry of the country dialling-code list (read from the country codes JSON, whose keys the
 * fields keep): Value is the dialling code ("+90"), Text the country name, Code the country code
 * ("TR"), Selected whether it is the chosen entry.
 */
public class PhoneCode {

    public String Value;
    public String Text;
    public String Code;
    public boolean Selected;

    public PhoneCode(String value, String text, String code, boolean selected) {
        this.Value = value;
        this.Text = text;
        this.Code = code;
        this.Selected = selected;
    }
}
