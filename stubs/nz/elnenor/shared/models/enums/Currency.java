// Stand-in for the maker's shared library, which no registry serves: only what this project uses.
package nz.elnenor.shared.models.enums;

public enum Currency {
    NZD
}
