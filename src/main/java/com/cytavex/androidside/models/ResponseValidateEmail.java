package com.cytavex.androidside.models;

/**
 * Answer of utility/validateemail: m_Item1 whether the address is valid, m_Item2 the suggested correction.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseValidateEmail extends ResponseTemplate {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private boolean m_Item1;
        private String m_Item2;

        public boolean isM_Item1() {
            return m_Item1;
        }

        public void setM_Item1(boolean m_Item1) {
            this.m_Item1 = m_Item1;
        }

        public String getM_Item2() {
            return m_Item2;
        }

        public void setM_Item2(String m_Item2) {
            this.m_Item2 = m_Item2;
        }
    }
}
