// Stand-in for the Insider SDK's com.useinsider.insider.InsiderUser (no registry serves the SDK).
package com.useinsider.insider;

public class InsiderUser extends E_2 {
}
