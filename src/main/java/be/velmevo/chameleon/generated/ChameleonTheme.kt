/*
 * Enumerates the theme identifiers and gives each one a lowercase string form, for use wherever a
 * theme must appear as text.
 */
package be.velmevo.chameleon.generated

/**
 * Declaration order fixes each ordinal, so Av is 0 and Yc is 34 out of 35 constants; reordering
 * the list changes those values.
 */
enum class ChameleonTheme {
    Av, Az, Beltel, Co, Dl, Ds, Dvn, Frd, Ge, Gva, Hbvl, Hco, Hd, Hub, Indo, Lcd, Ld, Lt, Lw, Mco, Mh, Nb, Nhd, Nof, Nos, Pr, Sco, Stw, Sw, Tc, Tel, Vl, Vr, Wl, Yc;

    /**
     * The when covers every constant, so the compiler rejects any new constant that has no string
     * here. Each result is the constant name lowercased, for example Beltel gives "beltel". name()
     * still returns "Beltel", and valueOf needs that capitalised form.
     */
    override fun toString(): String {
        return when (this) {
            Av -> "av"
            Az -> "az"
            Beltel -> "beltel"
            Co -> "co"
            Dl -> "dl"
            Ds -> "ds"
            Dvn -> "dvn"
            Frd -> "frd"
            Ge -> "ge"
            Gva -> "gva"
            Hbvl -> "hbvl"
            Hco -> "hco"
            Hd -> "hd"
            Hub -> "hub"
            Indo -> "indo"
            Lcd -> "lcd"
            Ld -> "ld"
            Lt -> "lt"
            Lw -> "lw"
            Mco -> "mco"
            Mh -> "mh"
            Nb -> "nb"
            Nhd -> "nhd"
            Nof -> "nof"
            Nos -> "nos"
            Pr -> "pr"
            Sco -> "sco"
            Stw -> "stw"
            Sw -> "sw"
            Tc -> "tc"
            Tel -> "tel"
            Vl -> "vl"
            Vr -> "vr"
            Wl -> "wl"
            Yc -> "yc"
        }
    }
}
