package settings;

import java.io.Serializable;

public class LocaleSettings implements Serializable {
}
