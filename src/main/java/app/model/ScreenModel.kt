package app.model

/** The model CommonComposables.Screen is restarted with; no caller reads a member of it. */
class ScreenModel
