package app.car.detail

/**
 * A message about the driver's credit-report (Valsanix) check that the car detail screen shows:
 * an information or a warning, each with its title, text and button title.
 */
sealed class CarDetailUiState {
    abstract val title: String
    abstract val subTitle: String
    abstract val buttonTitle: String
}

data class CarDetailValsanixInfo(
    override val title: String,
    override val subTitle: String,
    override val buttonTitle: String
) : CarDetailUiState()

data class CarDetailValsanixWarning(
    override val title: String,
    override val subTitle: String,
    override val buttonTitle: String
) : CarDetailUiState()
