package app.forms;

import com.zenrador.fismobile.repository.model.UserSettings;

import java.util.Map;

// Captures the generic type Map<String, UserSettings>
public final class UserSettingsMapToken extends com.google.gson.reflect.TypeToken<Map<String, UserSettings>> {}
