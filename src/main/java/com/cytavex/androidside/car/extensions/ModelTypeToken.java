package com.cytavex.androidside.car.extensions;

import com.google.gson.reflect.TypeToken;

// Gson type token used when converting values to models.
public final class ModelTypeToken extends TypeToken<Object> { }
